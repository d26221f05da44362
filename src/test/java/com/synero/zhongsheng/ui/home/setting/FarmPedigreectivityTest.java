/*
 * Tests the pedigree symbol list behind the PEDIGREE_LIST tile. One test adds a symbol through the
 * add dialog; the other deletes one by long press and confirmation. The public static add opens
 * the dialog from the add menu item, types the symbol, confirms, and waits for 添加成功. Both tests
 * share the class's data, so each looks only for its own symbol.
 */
package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FarmPedigreectivityTest {

    @Test
    public void anAddedPedigreeSymbolIsListedInCapitals() {
        PartScreens.login();
        FarmPedigreectivity screen = PartScreens.open(tile(ApiPermission.PEDIGREE_LIST));
        // The symbol is typed in lower case as a7, and the list is expected to show it as A7.
        add(screen, "a7");
        Backend.waitFor(() -> PartScreens.shows(screen, "A7")); // the list reloads
    }

    @Test
    public void aPedigreeDeletedOnConfirmationLeavesTheList() {
        PartScreens.login();
        FarmPedigreectivity screen = PartScreens.open(tile(ApiPermission.PEDIGREE_LIST));
        add(screen, "B8");
        Backend.waitFor(() -> PartScreens.shows(screen, "B8"));
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Long-presses every laid-out row whose pedigree_tv reads exactly B8; rows not laid out as
        // children are not searched.
        for (int i = 0; i < list.getChildCount(); i++) { // the other test's symbol may be listed too
            android.view.View row = list.getChildAt(i);
            if ("B8".contentEquals(((android.widget.TextView) row.findViewById(R.id.pedigree_tv)).getText())) row.performLongClick();
        }
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.waitForToast("删除成功");
        PartScreens.settle(); // the list reloads
        assertFalse(PartScreens.shows(screen, "B8"));
    }

    /** Adds a pedigree symbol on the screen's add dialog and checks it is accepted. */
    public static void add(FarmPedigreectivity screen, String symbol) {
        shadowOf(screen).clickMenuItem(R.id.item_single_add);
        // The add dialog is a fragment tagged addPedigreeDialog; typing must wait until both it
        // and its view exist.
        Backend.waitFor(() -> dialog(screen) != null && dialog(screen).getView() != null);
        ((EditText) dialog(screen).getView().findViewById(R.id.edit_content_et)).setText(symbol);
        dialog(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");
    }

    /**
     * Null until the add menu item has shown the dialog.
     */
    private static Fragment dialog(FarmPedigreectivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("addPedigreeDialog");
    }
}

/*
 * Drives the quick estrus report screen. Each ear tag set on its EarTagView adds a row, and the
 * count text follows the rows. A shed and a fold are then picked in two dialogs, and submitting
 * empties both the list and the count. The estrus list from SubmitEstrusActivityTest is read last,
 * so the reported ewes are checked on a second screen as well.
 */
package com.synero.zhongsheng.ui.breed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quick estrus report: two scanned ewes, a location fold and the natural type are reported together and are in the estrus list. */
@RunWith(RobolectricTestRunner.class)
public class SubmitMultipleEstrusActivityTest {

    @Test
    public void twoScannedEwesAreReportedInEstrusAndTheListEmpties() {
        PartScreens.login();
        SubmitMultipleEstrusActivity screen = PartScreens.open(tile(ApiPermission.QUICK_SUBMIT_ESTRUS));
        EarTagView earTag = screen.findViewById(R.id.change_fold_ear_tag);
        RecyclerView list = screen.findViewById(R.id.change_fold_recycler_view);
        earTag.setEarTag(EarTag.fromString("Y__DM0003"));
        // Each tag is awaited through Backend.waitFor before the next one is set, so the counts 1
        // and then 2 show that each tag added its own row.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        earTag.setEarTag(EarTag.fromString("Y__DM0005"));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("共2只", ((TextView) screen.findViewById(R.id.estrus_num)).getText().toString());

        // View.performClick returns true only when a click listener is attached, so this assert
        // also shows that the location picker is wired.
        assertTrue(screen.findViewById(R.id.loaction_layout).findViewById(R.id.select_shed_fold_layout).performClick());
        // Row 0 is picked in the shed dialog first; that choice leads to the fold dialog, where
        // row 1 is picked.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        ((RadioButton) screen.findViewById(R.id.natural)).setChecked(true);
        PartScreens.click(screen, R.id.change_fold_btn_submit);
        PartScreens.waitForToast("上报成功");
        // After the success toast, the screen's own list is back to zero rows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("共0只", ((TextView) screen.findViewById(R.id.estrus_num)).getText().toString());
        assertTrue(SubmitEstrusActivityTest.estrusList().contains("共2只\n")); // both are in the estrus list
    }
}

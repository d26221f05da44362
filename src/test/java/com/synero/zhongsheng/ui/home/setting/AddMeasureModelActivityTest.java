/*
 * Takes one measuring template from adding to deletion. It is added from the list's menu with its
 * first item ticked, named in a confirm dialog, shown in use, switched off, and then deleted by
 * long press. Each stage opens a fresh MeasureModelActivity, so every check reads a reloaded list,
 * not the screen that made the change. The used helper asserts exactly one row, so the test needs
 * the template list to start empty.
 */
package com.synero.zhongsheng.ui.home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AddMeasureModelActivityTest {

    /** A template added from the template list is listed by its name, in use; switched off it stays off; deleted it is gone. */
    @Test
    public void aSavedTemplateIsListedSwitchedOffAndDeleted() {
        PartScreens.login();
        MeasureModelActivity list = PartScreens.open(PartScreens.intent(MeasureModelActivity.class));
        shadowOf(list).clickMenuItem(R.id.item_single_add);
        // started(list) gives the intent the list launched from its add menu, so the form gets the
        // list's own extras.
        AddMeasureModelActivity form = PartScreens.open(PartScreens.started(list));
        RecyclerView items = form.findViewById(R.id.recyclerview);
        // The form offers two items; ticking model_cb on the first one lets the save go on to the
        // naming dialog.
        Backend.waitFor(() -> items.getAdapter().getItemCount() == 2);
        PartScreens.layOut(items);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.model_cb).performClick();
        PartScreens.click(form, R.id.submit_btn);
        // The naming dialog is a fragment tagged confirmedit; both it and its view must exist
        // before its two fields are filled.
        Backend.waitFor(() -> dialog(form) != null && dialog(form).getView() != null);
        ((EditText) dialog(form).getView().findViewById(R.id.edit_content_et)).setText("断奶测定");
        ((EditText) dialog(form).getView().findViewById(R.id.edit_content_et_tow)).setText("断奶时称重");
        dialog(form).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        // The form finishing is the sign that the template was saved.
        Backend.waitFor(form::isFinishing);

        list = PartScreens.open(PartScreens.intent(MeasureModelActivity.class));
        assertTrue(PartScreens.shows(list, "断奶测定"));
        assertTrue(used(list).isChecked()); // the first template is in use
        // Clicking the is_used switch stops the template, which the 已停用 toast confirms; the list
        // reopened below must show it unchecked.
        used(list).performClick();
        PartScreens.waitForToast("已停用");

        list = PartScreens.open(PartScreens.intent(MeasureModelActivity.class));
        assertFalse(used(list).isChecked());
        ((RecyclerView) list.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.waitForToast("删除成功");
        assertFalse(PartScreens.shows(PartScreens.open(PartScreens.intent(MeasureModelActivity.class)), "断奶测定"));
    }

    /**
     * Lays out the list, asserts it holds exactly one template, and returns that row's is_used
     * switch.
     */
    private static CompoundButton used(MeasureModelActivity list) {
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        PartScreens.layOut(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.is_used);
    }

    /**
     * Null until the form shows its naming dialog, which is why each caller waits for it.
     */
    private static Fragment dialog(AddMeasureModelActivity form) {
        return form.getSupportFragmentManager().findFragmentByTag("confirmedit");
    }
}

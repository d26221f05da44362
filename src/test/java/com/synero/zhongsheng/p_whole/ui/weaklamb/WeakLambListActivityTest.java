/*
 * Reports a weak lamb code through the insert screen, then opens the weak lamb list. It
 * long-presses the only row, confirms the dialog and checks that the row count falls to zero.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.view.eartag.TagColor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Deleting an unbound weak lamb code, reported on the weak lamb screen, from the weak lamb list: confirmed, it is gone from the list. */
@RunWith(RobolectricTestRunner.class)
public class WeakLambListActivityTest {

    @Test
    public void anUnboundWeakLambCodeIsDeleted() {
        PartScreens.login();
        InsertWeakLambActivity insert = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(InsertWeakLambActivity.class)));
        ((EarTagView) insert.findViewById(R.id.weak_lamb_ear)).getEarTag().parseTag(TagColor.values()[0].getCode() + "__RG0001");
        PartScreens.click(insert, R.id.submit_btn);
        PartScreens.waitForToast("添加成功");

        WeakLambListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEAK_LAMB_LIST));
        RecyclerView list = screen.findViewById(R.id.clustering_sheep_info_list);
        // The list must hold only this report; any other weak lamb would fail this check.
        assertEquals(1, list.getAdapter().getItemCount());
        // Laid out first so that the row's view holder exists for the long press.
        PartScreens.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();

        // The toast goes into the message, so a failed delete shows what the screen reported.
        assertEquals("toast: " + PartScreens.toast(), 0, list.getAdapter().getItemCount());
    }
}

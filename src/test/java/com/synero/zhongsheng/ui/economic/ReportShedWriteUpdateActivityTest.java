/*
 * Works on 报表录入修改, where each shed row opens a chooser of every report type and the chosen one
 * starts the correction screen. One test corrects the first shed's mating figure and expects the
 * shed's row to list it. The other opens the second shed's sale correction, enters one open ewe
 * and expects a remark dialog holding only a total weight to close on confirm. Both reach each
 * screen the same way: tap a shed, pick a type by position, then open the started screen.
 */
package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Report correction (报表录入修改): a shed's mating report is corrected and submitted, and the shed's row then lists its figure. */
@RunWith(RobolectricTestRunner.class)
public class ReportShedWriteUpdateActivityTest {

    @Test
    public void aCorrectedReportIsListedUnderItsShed() {
        PartScreens.login();
        ReportShedWriteUpdateActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION_UPDATE));
        RecyclerView rows = sheds.findViewById(R.id.recyclerview);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        // every type is offered here: 死亡 转出 转入 孕检 产羔 断奶 配种 ...
        PartScreens.clickRow(sheds, "selectType", R.id.select_sheep_fold_recycler, 6);

        ReportOpreationUpdateRecordActivity report = PartScreens.open(PartScreens.started(sheds));
        RecyclerView stages = report.findViewById(R.id.operation_rl);
        PartScreens.layOut(stages);
        // The row at position 3 is the one whose figure the later assertion expects as 空怀母羊.
        EditText mated = stages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.operation_num_et);
        // The field is focused before typing, and settle runs afterwards so that the typed number
        // is in place before submit is clicked.
        mated.requestFocus();
        mated.setText("1");
        PartScreens.settle();
        PartScreens.click(report, R.id.submit_btn);
        PartScreens.waitForToast("提交成功");

        ReportShedWriteUpdateActivity again = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION_UPDATE));
        // The shed list, opened again, must show the corrected figure of 1 under the mating entry.
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "配种：  1只 空怀母羊;"));
    }

    @Test
    public void aSaleRemarkOfWeightAloneIsConfirmed() {
        PartScreens.login();
        ReportShedWriteUpdateActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION_UPDATE));
        RecyclerView rows = sheds.findViewById(R.id.recyclerview);
        PartScreens.layOut(rows);
        // Position 1 is the second shed.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        PartScreens.settle();
        PartScreens.clickRow(sheds, "selectType", R.id.select_sheep_fold_recycler, 9); // 销售

        ReportOpreationUpdateRecordActivity report = PartScreens.open(PartScreens.started(sheds));
        RecyclerView stages = report.findViewById(R.id.operation_rl);
        Backend.waitFor(() -> stages.getAdapter().getItemCount() > 3);
        View open = null;
        // The loop runs until the open-ewe row is found. As in the other tests, a missing row ends
        // in a NullPointerException once the positions run out.
        for (int i = 0; open == null; i++) {
            stages.scrollToPosition(i);
            PartScreens.layOut(stages);
            View row = stages.findViewHolderForAdapterPosition(i).itemView;
            if ("空怀母羊".contentEquals(((TextView) row.findViewById(R.id.sheep_type_tv)).getText())) open = row;
        }
        EditText ewes = open.findViewById(R.id.operation_num_et);
        ewes.requestFocus();
        ewes.setText("1");
        PartScreens.settle();
        // The remark icon opens the sale remark dialog, which is found by its fragment tag.
        open.findViewById(R.id.remark_icon_iv).performClick();
        PartScreens.settle();
        // a sale remark of its weight alone, no buyer: confirmed, it closes
        Fragment remark = report.getSupportFragmentManager().findFragmentByTag("normalDialog");
        ((EditText) remark.getView().findViewById(R.id.sheep_total_weight_et)).setText("30");
        // Only the total weight is filled before the confirm view, named rioght_tv_cancle, is
        // clicked. No buyer is given.
        remark.getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        // A closed dialog is no longer added. If it is still added, the latest toast becomes the
        // failure message and shows what was refused.
        assertFalse(PartScreens.toast(), remark.isAdded());
    }
}

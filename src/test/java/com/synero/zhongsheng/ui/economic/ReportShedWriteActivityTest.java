package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/**
 * Report entry: each shed's mating report is filled in from its own yesterday figures and submitted; 报表录入 then lists
 * each shed's figure under it, and the report opened again shows it submitted with today's stock after the mating.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportShedWriteActivityTest {

    @Test
    public void eachShedsSubmittedReportIsListedUnderItAndShownAgain() {
        PartScreens.login();
        // 空怀母羊: 2 yesterday in 1号羊舍, 3 in 2号羊舍
        mate(0, "2", "2");
        mate(1, "3", "1");

        ReportShedWriteActivity again = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "配种：  2只 空怀母羊;"));
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "配种：  1只 空怀母羊;"));
        ReportOpreationRecordActivity report = openMating(again, 1);
        View row = openEwes(report);
        assertEquals("已提交", ((TextView) report.findViewById(R.id.description_status_title_tv)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.operation_num_et)).getText().toString());
        // today: one of the three open ewes mated, now unchecked (未检母羊, the next row)
        assertEquals("2", ((TextView) row.findViewById(R.id.today_livestock_tv)).getText().toString());
        View unchecked = ((RecyclerView) report.findViewById(R.id.operation_rl)).findViewHolderForAdapterPosition(4).itemView;
        assertEquals("1", ((TextView) unchecked.findViewById(R.id.today_livestock_tv)).getText().toString());
    }

    /** Enters mated open ewes (空怀母羊, whose yesterday figure the report shows) in the shed of row shed, and submits. */
    private static void mate(int shed, String yesterday, String mated) {
        ReportShedWriteActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        ReportOpreationRecordActivity report = openMating(sheds, shed);
        View row = openEwes(report);
        assertEquals("未提交", ((TextView) report.findViewById(R.id.description_status_title_tv)).getText().toString());
        assertEquals(yesterday, ((TextView) row.findViewById(R.id.yesterday_livestock_tv)).getText().toString());
        EditText ewes = row.findViewById(R.id.operation_num_et);
        ewes.requestFocus();
        ewes.setText(mated);
        PartScreens.settle();
        PartScreens.click(report, R.id.submit_btn);
        PartScreens.waitForToast("提交成功");
    }

    private static ReportOpreationRecordActivity openMating(ReportShedWriteActivity sheds, int shed) {
        RecyclerView rows = sheds.findViewById(R.id.recyclerview);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(shed).itemView.performClick();
        PartScreens.settle();
        // the types a shed holding only open ewes and rams offers: 死亡 转出 转入 配种 ...
        PartScreens.clickRow(sheds, "selectType", R.id.select_sheep_fold_recycler, 3);
        return PartScreens.open(PartScreens.started(sheds));
    }

    /** The row of 空怀母羊, the fourth of the stages a mating touches. */
    private static View openEwes(ReportOpreationRecordActivity report) {
        RecyclerView stages = report.findViewById(R.id.operation_rl);
        Backend.waitFor(() -> stages.getAdapter().getItemCount() > 3);
        PartScreens.layOut(stages);
        return stages.findViewHolderForAdapterPosition(3).itemView;
    }
}

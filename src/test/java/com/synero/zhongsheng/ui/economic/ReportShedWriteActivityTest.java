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
 * each shed's figure under it, and the report opened again shows it submitted with today's stock after the mating; after
 * a sale the list's today figures are the stock after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportShedWriteActivityTest {

    @Test
    public void eachShedsSubmittedReportIsListedUnderItAndShownAgain() {
        PartScreens.login();
        // 空怀母羊 yesterday: the farm's open ewes, 2 in 1号羊舍 and 3 in 2号羊舍
        enter(0, MATING, "2", "2");
        enter(1, MATING, "3", "1");

        ReportShedWriteActivity again = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "配种：  2只 空怀母羊;"));
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "配种：  1只 空怀母羊;"));
        ReportOpreationRecordActivity report = open(again, 1, MATING);
        View row = openEwes(report);
        assertEquals("已提交", ((TextView) report.findViewById(R.id.description_status_title_tv)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.operation_num_et)).getText().toString());
        // today: one of the three open ewes mated, now unchecked (未检母羊, the next row)
        assertEquals("2", ((TextView) row.findViewById(R.id.today_livestock_tv)).getText().toString());
        View unchecked = ((RecyclerView) report.findViewById(R.id.operation_rl)).findViewHolderForAdapterPosition(4).itemView;
        assertEquals("1", ((TextView) unchecked.findViewById(R.id.today_livestock_tv)).getText().toString());

        // an open ewe of 2号羊舍 sold: the shed's today figure (5 yesterday) and the day's total (9) are one less
        enter(1, SALE, "3", "1");
        ReportShedWriteActivity sold = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        RecyclerView sheds = sold.findViewById(R.id.recyclerview);
        PartScreens.layOut(sheds);
        assertEquals("今日:4", ((TextView) sheds.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.yesterday_livestock_tv)).getText().toString());
        assertEquals("今日：8只", ((TextView) sold.findViewById(R.id.now_livestock)).getText().toString());
    }

    @Test
    public void aSaleWeightTypedFromItsPointIsAveragedOverTheSheep() {
        PartScreens.login();
        ReportShedWriteActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        ReportOpreationRecordActivity report = open(sheds, 1, SALE);
        View row = openEwes(report);
        EditText ewes = row.findViewById(R.id.operation_num_et);
        ewes.requestFocus();
        ewes.setText("1");
        PartScreens.settle();
        row.findViewById(R.id.remark_icon_iv).performClick();
        PartScreens.settle();
        // the sale remark's total weight, typed from its decimal point
        View remark = report.getSupportFragmentManager().findFragmentByTag("normalDialog").getView();
        EditText weight = remark.findViewById(R.id.sheep_total_weight_et);
        weight.setText(".");
        weight.setText(".8");
        PartScreens.settle();
        assertEquals("0.8", ((TextView) remark.findViewById(R.id.sheep_average_weight_tv)).getText().toString());
    }

    /** The rows of 配种 and 销售 among the types a shed holding only open ewes and rams offers: 死亡 转出 转入 配种 销售 ... */
    public static final int MATING = 3, SALE = 4;

    /** Enters open ewes (空怀母羊, whose yesterday figure the report shows) in the shed of row shed for the type, and submits. */
    public static void enter(int shed, int type, String yesterday, String number) {
        ReportShedWriteActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        ReportOpreationRecordActivity report = open(sheds, shed, type);
        View row = openEwes(report);
        assertEquals("未提交", ((TextView) report.findViewById(R.id.description_status_title_tv)).getText().toString());
        assertEquals(yesterday, ((TextView) row.findViewById(R.id.yesterday_livestock_tv)).getText().toString());
        EditText ewes = row.findViewById(R.id.operation_num_et);
        ewes.requestFocus();
        ewes.setText(number);
        PartScreens.settle();
        PartScreens.click(report, R.id.submit_btn);
        PartScreens.waitForToast("提交成功");
    }

    /** Opens the report of the shed of row shed for the type of row type of the offered types. */
    public static ReportOpreationRecordActivity open(ReportShedWriteActivity sheds, int shed, int type) {
        RecyclerView rows = sheds.findViewById(R.id.recyclerview);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(shed).itemView.performClick();
        PartScreens.settle();
        PartScreens.clickRow(sheds, "selectType", R.id.select_sheep_fold_recycler, type);
        return PartScreens.open(PartScreens.started(sheds));
    }

    /** The row of 空怀母羊 (the list scrolled to it). */
    private static View openEwes(ReportOpreationRecordActivity report) {
        RecyclerView stages = report.findViewById(R.id.operation_rl);
        Backend.waitFor(() -> stages.getAdapter().getItemCount() > 3);
        for (int i = 0; ; i++) {
            stages.scrollToPosition(i);
            PartScreens.layOut(stages);
            View row = stages.findViewHolderForAdapterPosition(i).itemView;
            if ("空怀母羊".contentEquals(((TextView) row.findViewById(R.id.sheep_type_tv)).getText())) return row;
        }
    }
}

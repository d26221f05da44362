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
 * 初始存栏录入: each shed opens on its sheep by report status; a shed's initial stock entered there (its 待淘汰羊 offered by the
 * status each came from) is the stock 报表录入 starts the shed's day from, whose report offers its 待淘汰羊 likewise.
 */
@RunWith(RobolectricTestRunner.class)
public class InitdataReportShedLiveStockActivityTest {

    @Test
    public void aShedsInitialStockIsWhereItsReportStarts() {
        PartScreens.login();
        InitdataReportShedLiveStockActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.INIT_SITUATION));
        RecyclerView rows = sheds.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        PartScreens.layOut(rows);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1号羊舍", ((TextView) first.findViewById(R.id.shed_name_tv)).getText().toString());
        int total = Integer.parseInt(((TextView) first.findViewById(R.id.today_livestock_tv)).getText().toString().replaceAll("\\D", "")); // 初存栏：n只
        first.performClick();
        ReportLiveStockInitDataActivity stock = PartScreens.open(PartScreens.started(sheds));
        RecyclerView statuses = stock.findViewById(R.id.operation_rl);
        row(statuses, "待淘汰羊").findViewById(R.id.elimin_operation_num_et).performClick();
        assertTrue(PartScreens.dialogTexts(stock, "eliminDialog"), PartScreens.dialogTexts(stock, "eliminDialog").contains("公羊羔")); // each status offered
        ((android.support.v4.app.DialogFragment) stock.getSupportFragmentManager().findFragmentByTag("eliminDialog")).dismiss();
        EditText open = row(statuses, "空怀母羊").findViewById(R.id.operation_num_et);
        int had = open.getText().length() == 0 ? 0 : Integer.parseInt(open.getText().toString());
        open.requestFocus();
        open.setText("6");
        PartScreens.settle();
        PartScreens.click(stock, R.id.submit_btn);
        PartScreens.waitForToast("提交成功");

        // 1号羊舍 starts today from its stock with the 6 open ewes entered for those it had
        ReportShedWriteActivity report = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        RecyclerView reported = report.findViewById(R.id.recyclerview);
        PartScreens.layOut(reported);
        assertEquals("昨日:" + (total - had + 6), ((TextView) reported.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.today_livestock_tv)).getText().toString());
        // and its day's report offers its 待淘汰羊 by the status each came from
        ReportOpreationRecordActivity sale = ReportShedWriteActivityTest.open(report, 0, ReportShedWriteActivityTest.SALE);
        row(sale.findViewById(R.id.operation_rl), "待淘汰羊").findViewById(R.id.elimin_operation_num_et).performClick();
        assertTrue(PartScreens.dialogTexts(sale, "eliminDialog"), PartScreens.dialogTexts(sale, "eliminDialog").contains("公羊羔"));
    }

    /** The row of a status in a list of statuses (the list scrolled to it). */
    private static View row(RecyclerView statuses, String status) {
        Backend.waitFor(() -> statuses.getAdapter().getItemCount() > 3);
        for (int i = 0; ; i++) {
            statuses.scrollToPosition(i);
            PartScreens.layOut(statuses);
            View row = statuses.findViewHolderForAdapterPosition(i).itemView;
            if (status.contentEquals(((TextView) row.findViewById(R.id.sheep_type_tv)).getText())) return row;
        }
    }
}

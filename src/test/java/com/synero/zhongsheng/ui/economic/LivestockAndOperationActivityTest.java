/*
 * Sells one open ewe of the second shed through the report-entry helper, then opens 报表查阅. It finds
 * the 空怀母羊 row by scrolling and compares its yesterday and today counts. It also checks that the
 * day's entry list holds the sale as its only entry.
 */
package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 报表查阅: the farm's sheds' stock by status yesterday and today, today's after the day's report entries, which it lists. */
@RunWith(RobolectricTestRunner.class)
public class LivestockAndOperationActivityTest {

    @Test
    public void anOpenEweSoldOnTheReportLeavesTodaysStock() {
        PartScreens.login();
        ReportShedWriteActivityTest.enter(1, ReportShedWriteActivityTest.SALE, "3", "1"); // 2号羊舍: one of its 3 open ewes sold

        LivestockAndOperationActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.L_O_SITUATION));
        RecyclerView stock = screen.findViewById(R.id.livestock_rl);
        Backend.waitFor(() -> stock.getAdapter().getItemCount() > 0);
        View open = row(stock, "空怀母羊");
        int yesterday = Integer.parseInt(text(open, R.id.yesterday_livestock_tv).replaceAll("\\D", "")), today = Integer.parseInt(text(open, R.id.today_livestock_tv).replaceAll("\\D", ""));
        // Yesterday holds at least the shed's 3 open ewes, and today must be exactly one fewer,
        // for example 5 then 4.
        assertTrue(yesterday + " > " + today, yesterday >= 3 && today == yesterday - 1);
        // the day's entries: the sale
        RecyclerView entries = screen.findViewById(R.id.operation_record_rl);
        // Waiting for exactly one entry means any other entry that day would make this wait fail.
        Backend.waitFor(() -> entries.getAdapter().getItemCount() == 1);
        PartScreens.layOut(entries);
        assertEquals("销售", text(entries.findViewHolderForAdapterPosition(0).itemView, R.id.opreation_tv_tag));
    }

    /**
     * There is no upper bound on the loop. Past the last row the holder lookup returns null, so a
     * missing status ends in a NullPointerException.
     */
    private static View row(RecyclerView rows, String status) {
        for (int i = 0; ; i++) {
            // Scrolling first makes the list bind a holder for position i, and the layout pass
            // makes that holder findable.
            rows.scrollToPosition(i);
            PartScreens.layOut(rows);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (status.contentEquals(((TextView) row.findViewById(R.id.sheep_type_tv)).getText())) return row;
        }
    }

    /**
     * Reads a TextView inside a row by id, as a String.
     */
    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}

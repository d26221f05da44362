/*
 * Reports sheep for sale by ear tag on the report screen, then checks what the sale list and the
 * waiting list show. `report` opens a fresh screen each time, adds one sheep per tag and submits.
 * Sheep reported across separate reports all add up in both lists.
 */
package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitWaitSellActivityTest {

    @Test
    public void sheepReportedForSaleOneAndThenTwoAtOnceAreEachListedForSale() {
        PartScreens.login();
        report("Y__DM0002");
        report("Y__DM0003", "Y__DM0008"); // on a fresh screen, after a first report

        SellActivity sale = PartScreens.open(tile(ApiPermission.SELL));
        RecyclerView rows = sale.findViewById(R.id.sell_list_recycler_view);
        // Three rows are the one sheep from the first report plus the two from the second.
        Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // The screen's texts are passed as the assertion message, so a failure shows what the
        // screen did display.
        assertTrue(PartScreens.texts(sale), PartScreens.shows(sale, "DM0008"));
        assertFalse(PartScreens.texts(sale), PartScreens.shows(sale, "未知"));
        WaitSaleListActivity waiting = PartScreens.open(PartScreens.intent(WaitSaleListActivity.class)); // grouped by shed
        assertTrue(PartScreens.texts(waiting), PartScreens.shows(waiting, "待出售羊只数：3只"));
        assertTrue(PartScreens.shows(waiting, "1号羊舍"));
        assertTrue(PartScreens.shows(waiting, "2号羊舍"));
    }

    /** Reports the sheep of the ear tags for sale on a newly opened screen. */
    public static void report(String... tags) {
        SubmitWaitSellActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_WAIT_SELL));
        RecyclerView sheep = screen.findViewById(R.id.sell_recycler_view);
        for (int i = 0; i < tags.length; i++) {
            // `n` is a per-iteration copy of the count the list should reach, because the lambda
            // can only capture an effectively final value.
            int n = i + 1;
            ((EarTagView) screen.findViewById(R.id.sell_ear_tag)).setEarTag(EarTag.fromString(tags[i]));
            // Each tag adds exactly one row, so the test waits for that row to appear before
            // entering the next tag.
            Backend.waitFor(() -> sheep.getAdapter().getItemCount() == n);
        }
        PartScreens.click(screen, R.id.sell_btn_submit);
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 0); // the report taken clears the form
        // The toast is read only once the form has cleared, by which time the report has been
        // taken.
        assertEquals("提交成功", PartScreens.toast());
    }
}

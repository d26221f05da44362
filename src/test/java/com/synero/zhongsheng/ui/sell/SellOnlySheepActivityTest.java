/*
 * Drives the sale screen through the app's own tiles under Robolectric, and checks that a sale of
 * ear-tagged sheep shows up everywhere it should. `sell` enters the tags and submits a buyer and a
 * price. `analysis` reads the sold and still-to-sell counts from the sale chart. The first test
 * reads the chart before and after a sale and compares the two, so the chart read must come before
 * the first `sell`.
 */
package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.sell.SellChartActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellOnlySheepActivityTest {

    @Test
    public void sheepSoldToABuyerAreInTheSaleReportAndAnalysisAndAreNotSoldAgain() {
        PartScreens.login();
        // Index 1 of "sold|to sell" is the count still for sale; for "0|10" this gives 10, and
        // after selling two the chart must read "2|8".
        int canSell = Integer.parseInt(analysis().toString().split("\\|")[1]);
        SellOnlySheepActivity screen = sell("Y__DM0004", "Y__DM0006");
        PartScreens.waitForToast("出售成功！");
        // A sale that is accepted both closes the screen and returns RESULT_OK to its caller.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // 出售报表: the sale's row (its sheep, price, buyer and seller) and the total
        SellBatchFormActivity report = PartScreens.open(tile(ApiPermission.SELL_BATCH_FORM));
        TextView total = report.findViewById(R.id.total_money_tv);
        // The report's total loads asynchronously, so the test waits until it reads this one
        // sale's 2650 before reading any rows.
        Backend.waitFor(() -> total.getText().toString().startsWith("总销售额：2650"));
        // The report exposes no getter for its rows, so the test reaches through
        // report.excelFragment.adapter.majorData; renaming any of these fields breaks the test.
        List<List<String>> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(report, "excelFragment"), "adapter"), "majorData");
        assertEquals(1, rows.size());
        assertEquals("2只", rows.get(0).get(3));
        assertEquals("2650.000", rows.get(0).get(5));
        assertEquals("演示用户", rows.get(0).get(8));
        assertEquals("孙老板", rows.get(0).get(10));

        // 出售分析: the two sheep sold, and two fewer of the flock's sheep to sell
        assertEquals("2|" + (canSell - 2), analysis().toString());

        // a sheep sold is not sold again
        SellOnlySheepActivity again = sell("Y__DM0004");
        // Selling an ear tag already sold is refused with this toast, so the screen stays open.
        PartScreens.waitForToast("这只羊已经出售或死亡：Y__DM0004");
        assertFalse(again.isFinishing());
    }

    @Test
    public void aFoldPickedAddsTheSheepOfTheFold() {
        PartScreens.login();
        SellOnlySheepActivity screen = PartScreens.open(tile(ApiPermission.SELL_BATCH));
        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout)); // 1号羊舍, 1-1栏
        TextView count = screen.findViewById(R.id.sell_num_tv);
        // The fold's sheep load asynchronously, so the test waits for the count to read two before
        // looking for their tags.
        Backend.waitFor(() -> "需出售：2只".contentEquals(count.getText()));
        assertTrue(PartScreens.shows(screen, "DM0001"));
        assertTrue(PartScreens.shows(screen, "DM0002"));
    }

    /** 出售分析's sheep sold and sheep that can be sold, as "sold|to sell", once both have loaded. */
    private static CharSequence analysis() {
        SellChartActivity screen = PartScreens.open(tile(ApiPermission.SELL_CHART));
        TextView sold = screen.findViewById(R.id.sell_chart_wait_total), toSell = screen.findViewById(R.id.sell_chart_wait_sell_count);
        // The two counts load separately, so the test waits until sold has any text and to-sell is
        // all digits; `settle` then lets pending work finish before both are read.
        Backend.waitFor(() -> sold.getText().length() > 0 && toSell.getText().toString().matches("\\d+"));
        PartScreens.settle();
        return sold.getText() + "|" + toSell.getText();
    }

    /** Enters the ear tags on the sale screen and sells their sheep to 孙老板 for 2650 元. */
    public static SellOnlySheepActivity sell(String... tags) {
        SellOnlySheepActivity screen = PartScreens.open(tile(ApiPermission.SELL_BATCH));
        TextView count = screen.findViewById(R.id.sell_num_tv);
        for (String tag : tags) {
            // The wanted count is 1 for the first tag and 2 for any other, which fits calls with
            // one or two tags.
            String wanted = "需出售：" + (tag == tags[0] ? 1 : 2) + "只";
            ((EarTagView) screen.findViewById(R.id.single_ear)).setEarTag(EarTag.fromString(tag));
            // The test waits for each tag's sheep to be counted before entering the next tag or
            // submitting.
            Backend.waitFor(() -> wanted.contentEquals(count.getText()));
        }
        PartScreens.type(screen, R.id.buy_name_et, "孙老板");
        PartScreens.type(screen, R.id.sell_sheep_total_price_et, "2650");
        PartScreens.click(screen, R.id.sell_btn);
        // The screen is returned without waiting, so the caller checks the toast and whether the
        // screen finished.
        return screen;
    }
}

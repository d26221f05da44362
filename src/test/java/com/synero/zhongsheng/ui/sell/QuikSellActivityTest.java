/*
 * The first test scans two sheep into the quick-sale list, one at a time, then taps sell and opens
 * the price screen that sell starts for a result. There it sells them by weight to a buyer and
 * checks the computed total. It passes the screen's result back to the list, expects the list
 * empty, and checks the sales report's single row. The second test sells a ram through another
 * helper and expects quick sale to offer his tag as the last ear tag.
 */
package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Each test logs in and opens its screens itself, so neither relies on the other's sales.
 */
@RunWith(RobolectricTestRunner.class)
public class QuikSellActivityTest {

    @Test
    public void sheepPickedForQuickSaleAreSoldByWeightLeaveTheListAndAreReportedOnceEach() {
        PartScreens.login();
        QuikSellActivity quick = PartScreens.open(tile(ApiPermission.QUIT_SELL));
        RecyclerView sheep = quick.findViewById(R.id.sell_list);
        for (String tag : new String[]{"Y__DM0005", "Y__DM0007"}) {
            // The count is taken before each scan and held in a local the lambda can read, so each
            // tag must add exactly one row before the next is scanned.
            int before = sheep.getAdapter().getItemCount();
            ((EarTagView) quick.findViewById(R.id.single_ear)).setEarTag(EarTag.fromString(tag));
            Backend.waitFor(() -> sheep.getAdapter().getItemCount() == before + 1);
        }
        PartScreens.click(quick, R.id.sell_btn); // the binding wires sell_btn to submitSell

        // The sell button starts the price screen for a result, so its intent is taken from the
        // shadow's record of activities started for a result.
        Intent started = shadowOf(quick).getNextStartedActivityForResult().intent;
        SellSheepMessgeAndPriceActivity price = PartScreens.open(started);
        PartScreens.click(price, R.id.sell_sheep_messge_price_weight_sw); // by weight
        PartScreens.type(price, R.id.buy_name_et, "李收购");
        PartScreens.type(price, R.id.sell_sheep_total_weight_et, "81");
        PartScreens.type(price, R.id.sell_sheep_price_et, "31.5");
        // The total is worked out as the fields are typed: 81 kg × 31.5 = 2551.5.
        assertEquals("2551.5", ((TextView) price.findViewById(R.id.sell_sheep_total_price_et)).getText().toString());
        PartScreens.click(price, R.id.sell_list_btn_submit);
        PartScreens.waitForToast("出售成功！");
        // A successful sale sets RESULT_OK on the price screen, which is handed back below.
        assertEquals(Activity.RESULT_OK, shadowOf(price).getResultCode());

        // The same intent, code and data go back to the list, which then drops the sold sheep.
        shadowOf(quick).receiveResult(started, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        assertEquals(0, sheep.getAdapter().getItemCount());

        // 出售报表: one sale by weight of the two sheep, each counted once
        SellBatchFormActivity report = PartScreens.open(tile(ApiPermission.SELL_BATCH_FORM));
        TextView total = report.findViewById(R.id.total_money_tv);
        Backend.waitFor(() -> total.getText().toString().startsWith("总销售额：2551.5"));
        // The report's rows sit in the table fragment's adapter, reached by reflection through
        // excelFragment, adapter and majorData.
        List<List<String>> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(ReflectionHelpers.getField(report, "excelFragment"), "adapter"), "majorData");
        assertEquals(1, rows.size());
        // The first six cells are kind, sale mode, weight with one decimal, head count, price and
        // total with three decimals, so 2551.5 reads 2551.500.
        assertEquals(Arrays.asList("羊", "按重量出售", "81.0kg", "2只", "31.5", "2551.500"), rows.get(0).subList(0, 6));
        // The buyer's name is the eleventh cell of the row.
        assertEquals("李收购", rows.get(0).get(10));
    }

    @Test
    public void theLastRamToLeaveTheFarmIsOfferedAsTheLastEarTag() {
        PartScreens.login();
        SellOnlySheepActivityTest.sell("Y__DM0002"); // a ram
        PartScreens.waitForToast("出售成功！");
        QuikSellActivity quick = PartScreens.open(tile(ApiPermission.QUIT_SELL));
        EarTagView last = quick.findViewById(R.id.last_ear);
        // The last ear field fills in after loading, so its tag is polled until it reads
        // Y__DM0002.
        Backend.waitFor(() -> "Y__DM0002".equals(last.getEarTag().toString()));
    }
}

package com.synero.zhongsheng.ui.sell;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** 售羊: the total follows the weight and unit price typed, or the prices typed sheep by sheep. */
@RunWith(RobolectricTestRunner.class)
public class SellSheepMessgeAndPriceActivityTest {

    /** A weight typed from its decimal point on (".", then ".5") is taken once it is a number. */
    @Test
    public void aWeightTypedFromItsDecimalPointCounts() {
        SellSheepMessgeAndPriceActivity price = openByWeight();
        PartScreens.type(price, R.id.sell_sheep_price_et, "10");
        PartScreens.type(price, R.id.sell_sheep_total_weight_et, ".");
        PartScreens.type(price, R.id.sell_sheep_total_weight_et, ".5");
        assertEquals("5.0", total(price));
    }

    /** A weight cleared no longer counts in the total of the next unit price typed. */
    @Test
    public void aClearedWeightNoLongerCounts() {
        SellSheepMessgeAndPriceActivity price = openByWeight();
        PartScreens.type(price, R.id.sell_sheep_total_weight_et, "40");
        PartScreens.type(price, R.id.sell_sheep_price_et, "10");
        assertEquals("400.0", total(price));
        PartScreens.type(price, R.id.sell_sheep_total_weight_et, "");
        PartScreens.type(price, R.id.sell_sheep_price_et, "12");
        assertEquals("0.0", total(price));
    }

    /** Priced sheep by sheep, a price typed in a row the switch bound again counts once, for that row's sheep. */
    @Test
    public void aSheepPriceTypedInAReboundRowCountsOnce() {
        PartScreens.login();
        List<WaitSellSheep> sheep = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            WaitSellSheep one = new WaitSellSheep();
            one.setSheepCode("Y__DM000" + i);
            sheep.add(one);
        }
        WaitSellSheepBean bean = new WaitSellSheepBean();
        bean.setSellSheepList(sheep);
        SellSheepMessgeAndPriceActivity price = PartScreens.open(PartScreens.intent(SellSheepMessgeAndPriceActivity.class).putExtra("bean", bean));
        PartScreens.layOut(price.getWindow().getDecorView());
        PartScreens.click(price, R.id.sell_sheep_messge_price_num_sw); // each sheep priced on its own: the rows are bound again
        PartScreens.layOut(price.getWindow().getDecorView());
        RecyclerView rows = price.findViewById(R.id.sell_sheep_messge_price_recycler);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_wss_price_et)).setText("100");
        assertEquals("100.0", total(price));
    }

    /** Priced sheep by sheep, a price begun with a sign ("-") is not a number yet and leaves the total as it was. */
    @Test
    public void aSheepPriceBegunWithASignLeavesTheTotal() {
        PartScreens.login();
        WaitSellSheep one = new WaitSellSheep();
        one.setSheepCode("Y__DM0005");
        WaitSellSheepBean bean = new WaitSellSheepBean();
        bean.setSellSheepList(Collections.singletonList(one));
        SellSheepMessgeAndPriceActivity price = PartScreens.open(PartScreens.intent(SellSheepMessgeAndPriceActivity.class).putExtra("bean", bean));
        PartScreens.click(price, R.id.sell_sheep_messge_price_num_sw);
        PartScreens.layOut(price.getWindow().getDecorView());
        RecyclerView rows = price.findViewById(R.id.sell_sheep_messge_price_recycler);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_wss_price_et)).setText("-");
        assertEquals("0.0", total(price));
    }

    /** The sale type picked on the quick sale is the one submitted, once the type spinner has laid out and reported its row. */
    @Test
    public void theSaleTypePickedBeforeIsSubmitted() {
        PartScreens.login();
        App.preferences.edit().putBoolean("bol_is_sale_sheep_range", true).commit(); // a sale needs its type
        WaitSellSheep one = new WaitSellSheep();
        one.setSheepCode("Y__DM0005");
        WaitSellSheepBean bean = new WaitSellSheepBean();
        bean.setSellSheepList(Collections.singletonList(one));
        SellSheepMessgeAndPriceActivity price = PartScreens.open(PartScreens.intent(SellSheepMessgeAndPriceActivity.class)
                .putExtra("bean", bean).putExtra("saleSheepType", 2)); // 羔羊销售
        PartScreens.layOut(price.getWindow().getDecorView());
        PartScreens.settle();
        PartScreens.click(price, R.id.sell_sheep_messge_price_weight_sw);
        PartScreens.type(price, R.id.sell_sheep_total_weight_et, "40");
        PartScreens.type(price, R.id.sell_sheep_price_et, "10");
        PartScreens.click(price, R.id.sell_list_btn_submit);
        PartScreens.waitForToast("出售成功！");
    }

    /** 售羊 for two sheep picked for sale, switched to selling by weight. */
    private static SellSheepMessgeAndPriceActivity openByWeight() {
        PartScreens.login();
        WaitSellSheep first = new WaitSellSheep();
        first.setSheepCode("Y__DM0005");
        WaitSellSheep second = new WaitSellSheep();
        second.setSheepCode("Y__DM0007");
        WaitSellSheepBean bean = new WaitSellSheepBean();
        bean.setSellSheepList(Arrays.asList(first, second));
        SellSheepMessgeAndPriceActivity price = PartScreens.open(PartScreens.intent(SellSheepMessgeAndPriceActivity.class).putExtra("bean", bean));
        PartScreens.click(price, R.id.sell_sheep_messge_price_weight_sw);
        return price;
    }

    private static String total(SellSheepMessgeAndPriceActivity price) {
        return ((TextView) price.findViewById(R.id.sell_sheep_total_price_et)).getText().toString();
    }
}

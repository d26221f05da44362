package com.synero.zhongsheng.ui.sell;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** 售羊 by weight: the total follows the weight and unit price typed. */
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

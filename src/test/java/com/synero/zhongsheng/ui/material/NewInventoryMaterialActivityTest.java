/*
 * Stock-take tests for the new feed inventory screen. pickFeed selects the first listed feed, lets
 * the screen settle and returns the stock it shows. One test submits a difference of -20 with an
 * amount, reopens the screen, and expects the stock to have dropped by 20. The other checks that a
 * lone "." in the count leaves the after-stock equal to the stock.
 */
package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewInventoryMaterialActivityTest {

    @Test
    public void aStockTakeOfTheSeededFeedIsSubmittedAndItsStockFollows() {
        PartScreens.login();
        NewInventoryMaterialActivity screen = PartScreens.open(material(ApiPermission.NEW_FEED_INVENTORY));
        double before = pickFeed(screen);
        assertEquals("演示玉米", ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());

        // The count field takes the signed difference from the stock, not the counted total. With
        // 100 in stock, -20 leaves 80, which matches the before - 20 check below.
        PartScreens.type(screen, R.id.out_number_et, "-20"); // 20 kg short
        PartScreens.type(screen, R.id.money_et, "40");
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");

        NewInventoryMaterialActivity again = PartScreens.open(material(ApiPermission.NEW_FEED_INVENTORY));
        // A fresh screen is opened instead of reusing the first one, so the stock it shows is
        // loaded again.
        assertEquals(before - 20, pickFeed(again), 0.001);
    }

    @Test
    public void aCountStartedWithADecimalPointLeavesTheAfterStockAtTheStock() {
        PartScreens.login();
        NewInventoryMaterialActivity screen = PartScreens.open(material(ApiPermission.NEW_FEED_INVENTORY));
        double stock = pickFeed(screen);
        // A "." on its own is the first keystroke of ".5". It must count as no difference, so
        // after_stock_tv stays equal to the picked stock.
        PartScreens.type(screen, R.id.out_number_et, "."); // the start of ".5"
        assertEquals(stock, Double.parseDouble(((TextView) screen.findViewById(R.id.after_stock_tv)).getText().toString()), 0.001);
    }

    /** Picks the first feed listed (the seeded one) and returns the stock the screen shows for it. */
    private static double pickFeed(NewInventoryMaterialActivity screen) {
        RecyclerView feeds = screen.findViewById(R.id.small_classic_rl); // the ids the binding wires
        Backend.waitFor(() -> feeds.getAdapter().getItemCount() > 0); // the seeded feed of the first category
        PartScreens.layOut(feeds);
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The settle lets work queued by the click run before stack_number_tv is parsed.
        PartScreens.settle();
        return Double.parseDouble(((TextView) screen.findViewById(R.id.stack_number_tv)).getText().toString());
    }
}

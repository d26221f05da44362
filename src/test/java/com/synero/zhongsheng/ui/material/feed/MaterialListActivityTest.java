/*
 * Checks the stock amounts on the material lists. The first test issues 20 from the seeded feed
 * batch, then expects the feed list to show what is left. The same test expects the drug list to
 * show its warning values in package units. The second test checks that a feed's total stock
 * appears in 千克.
 */
package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialListActivityTest {

    @Test
    public void theFeedListShowsTheBatchLessWhatWentOutAndTheDrugListItsDrugsWithTheirWarningValues() {
        PartScreens.login();
        FeedOutActivity out = PartScreens.open(material(ApiPermission.FEED_OUT));
        PartScreens.pickMaterial(out, R.id.feed_out_material_code, "out"); // the seeded feed batch PH20261201, 500 kg
        PartScreens.type(out, R.id.feed_in_in_num_t, "20");
        PartScreens.click(out, R.id.feed_out_btn_submit);
        PartScreens.waitForToast("提交成功");

        MaterialListActivity feeds = PartScreens.open(material(ApiPermission.FEED_LIST));
        Backend.waitFor(() -> PartScreens.shows(feeds, "演示玉米"));
        // The remainder is worked as 500 - 20 = 480.0; the assertion message lists every text on
        // screen, so a failure shows what was there.
        assertTrue(PartScreens.texts(feeds), PartScreens.shows(feeds, "480.0千克")); // the batch less the 20 kg out
        MaterialListActivity drugs = PartScreens.open(material(ApiPermission.VETERINARY_LIST));
        Backend.waitFor(() -> PartScreens.shows(drugs, "阿莫西林可溶性粉"));
        assertTrue(PartScreens.shows(drugs, "5.000袋")); // its warning value, 500 克
        assertTrue(PartScreens.shows(drugs, ".500桶")); // the disinfectant's, 10 升
    }

    @Test
    public void aFeedShowsItsTotalStock() {
        PartScreens.login();
        MaterialListActivity feeds = PartScreens.open(material(ApiPermission.FEED_LIST));
        Backend.waitFor(() -> PartScreens.shows(feeds, "演示玉米"));
        String total = ((TextView) feeds.findViewById(R.id.material_stock_num)).getText().toString();
        // If material_stock_num reads "480.0", the screen must also show "480.0千克". The empty
        // check keeps an empty total from matching any text that merely contains 千克.
        assertTrue(PartScreens.texts(feeds), !total.isEmpty() && PartScreens.shows(feeds, total + "千克")); // all of its one batch
    }
}

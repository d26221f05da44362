/*
 * Takes a delivery into stock on the feed-in screen. It adds a feed, picks a batch in the material
 * dialog tagged "add", then fills buyer, amount 2, unit price 2600 and quality 12. After
 * submitting it expects the success toast and the screen closing.
 */
package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.material;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedInActivityTest {

    @Test
    public void aDeliveryOfTheBatchPickedInTheMaterialDialogIsTakenIntoStock() {
        PartScreens.login();
        PartScreens.addFeed("试验苜蓿"); // under the first seeded feed category; the stand-in holds one batch in stock
        FeedInActivity screen = PartScreens.open(material(ApiPermission.FEED_IN));
        // The batch is picked before the form is filled, so the typed values go into a form that
        // already holds a batch.
        PartScreens.pickMaterial(screen, R.id.feed_in_material_code, "add");

        PartScreens.type(screen, R.id.feed_in_buyer, "采购员乙");
        PartScreens.type(screen, R.id.feed_in_in_num_t, "2");
        PartScreens.type(screen, R.id.feed_in_unit_price_et, "2600");
        PartScreens.type(screen, R.id.feed_in_quality_et, "12");
        PartScreens.click(screen, R.id.feed_in_btn_submit);
        PartScreens.waitForToast("提交成功");
        // A taken delivery ends the screen; isFinishing is true once finish() has been called on
        // it.
        org.junit.Assert.assertTrue(screen.isFinishing());
    }
}

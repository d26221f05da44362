/*
 * Registers a feed with a price of 2.5 and an alert amount of 100 on the feed-add screen, waits
 * for the success toast, then opens the feed list and checks that the new name is among its texts.
 */
package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertTrue;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedAddActivityTest {

    @Test
    public void aRegisteredFeedIsStoredAndTheFeedListShowsIt() {
        PartScreens.login();
        FeedAddActivity screen = PartScreens.open(material(ApiPermission.FEED_ADD));
        PartScreens.type(screen, R.id.feed_add_material_name, "试验青贮玉米");
        PartScreens.type(screen, R.id.feed_add_price, "2.5");
        PartScreens.type(screen, R.id.feed_add_alert_kg, "100");
        PartScreens.click(screen, R.id.feed_add_btn_submit);
        PartScreens.waitForToast("提交成功");

        // The list is opened directly by class through intent(), while the add screen is reached
        // through material(ApiPermission.FEED_ADD).
        FeedListActivity list = PartScreens.open(intent(FeedListActivity.class));
        Backend.waitFor(() -> PartScreens.shows(list, "试验青贮玉米"));
        // Checks the same condition once more after the wait, so the test fails here if the name
        // never showed.
        assertTrue(PartScreens.shows(list, "试验青贮玉米"));
    }
}

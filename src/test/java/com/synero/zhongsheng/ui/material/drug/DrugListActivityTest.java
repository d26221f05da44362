/*
 * Checks that the drug list holds drugs only. It registers one feed on the feed-add screen and
 * another on the general material-add screen, then opens the drug list from its tile. The list
 * must show the seeded drug, and neither of the two new feeds.
 */
package com.synero.zhongsheng.ui.material.drug;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertFalse;

import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.AddMaterialActivity;
import com.synero.zhongsheng.ui.material.feed.FeedAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrugListActivityTest {

    @Test
    public void theSeededDrugIsListedAndFeedsRegisteredOnEitherScreenAreNot() {
        PartScreens.login();
        FeedAddActivity feed = PartScreens.open(material(ApiPermission.FEED_ADD));
        PartScreens.type(feed, R.id.feed_add_material_name, "试验青贮玉米");
        PartScreens.type(feed, R.id.feed_add_price, "2.5");
        PartScreens.type(feed, R.id.feed_add_alert_kg, "100");
        PartScreens.click(feed, R.id.feed_add_btn_submit);
        PartScreens.waitForToast("提交成功");
        AddMaterialActivity material = PartScreens.open(material(ApiPermission.MATERIAL_ADD)); // a feed of the first category
        // The classification spinner fills asynchronously; the test waits until it has at least
        // one entry before it types and submits.
        Backend.waitFor(() -> ((Spinner) material.findViewById(R.id.classification_sp)).getCount() > 0);
        PartScreens.type(material, R.id.material_add_et, "试验豆粕");
        PartScreens.click(material, R.id.material_submit_btn);
        // This screen reports success with "保存成功" instead of "提交成功", so waiting for the other
        // toast would time out.
        PartScreens.waitForToast("保存成功");
        DrugListActivity list = PartScreens.open(tile(ApiPermission.DRUG_LIST));
        Backend.waitFor(() -> PartScreens.shows(list, "阿莫西林可溶性粉")); // the seeded drug, with its batch in stock
        // These checks run only after the seeded drug has appeared, so a missing feed means it is
        // not listed, not that the list is still loading.
        assertFalse(PartScreens.shows(list, "试验青贮玉米"));
        assertFalse(PartScreens.shows(list, "试验豆粕"));
    }
}

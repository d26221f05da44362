/*
 * Issues feed on the feed-out screen. It adds a feed, picks a batch through the dialog tagged
 * "out", checks which batch number the form shows, and submits an amount of 20 with the unit
 * spinner left as it is.
 */
package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedOutActivityTest {

    @Test
    public void aBatchPickedInTheMaterialDialogIsIssuedToTheRecipient() {
        PartScreens.login();
        PartScreens.addFeed("试验玉米"); // under the first seeded feed category; the stand-in holds one batch in stock
        FeedOutActivity screen = PartScreens.open(material(ApiPermission.FEED_OUT));
        PartScreens.pickMaterial(screen, R.id.feed_out_material_code, "out");
        // The form must show the batch number PH20261201, which proves the dialog's pick reached
        // the screen.
        assertEquals("PH20261201", ((TextView) screen.findViewById(R.id.material_batch_number_tv)).getText().toString());

        PartScreens.type(screen, R.id.feed_in_in_num_t, "20");
        // Unlike the veterinary tests, no unit is picked, so the 20 is submitted in the spinner's
        // default unit.
        PartScreens.click(screen, R.id.feed_out_btn_submit);
        PartScreens.waitForToast("提交成功");
    }
}

package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedingActivityTest {

    @Test
    public void aFeedBatchPickedInTheMaterialDialogIsFedOutToTheRecipient() {
        PartScreens.login();
        PartScreens.addFeed("试验青贮"); // under the first seeded feed category; the stand-in holds one batch in stock
        FeedingActivity screen = PartScreens.open(tile(ApiPermission.FEEDING_OUT));
        PartScreens.pickMaterial(screen, R.id.feed_out_material_code, "out");

        PartScreens.type(screen, R.id.feed_in_in_num_t, "20");
        PartScreens.type(screen, R.id.feed_out_use_user, "饲养员甲");
        PartScreens.click(screen, R.id.feed_out_btn_submit);
        // a taken feeding resets the form (its "提交成功" is followed by the fence reminder of the reset)
        Backend.waitFor(() -> "0.0".equals(((android.widget.EditText) screen.findViewById(R.id.feed_in_in_num_t)).getText().toString()));
        org.junit.Assert.assertEquals(android.view.View.GONE, screen.findViewById(R.id.matreial_batch_number_layout).getVisibility());
    }
}

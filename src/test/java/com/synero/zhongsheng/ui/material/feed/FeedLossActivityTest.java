package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.material;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedLossActivityTest {

    @Test
    public void aLossOfTheBatchPickedInTheMaterialDialogIsReported() {
        PartScreens.login();
        PartScreens.addFeed("试验麸皮"); // under the first seeded feed category; the stand-in holds one batch in stock
        FeedLossActivity screen = PartScreens.open(material(ApiPermission.FEED_LOSS));
        PartScreens.pickMaterial(screen, R.id.feed_loss_material_code, "loss");

        PartScreens.type(screen, R.id.feed_loss_reason, "霉变");
        PartScreens.type(screen, R.id.feed_loss_loss_num, "3");
        PartScreens.click(screen, R.id.feed_loss_btn_submit);
        PartScreens.waitForToast("提交成功");
    }
}

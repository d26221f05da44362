package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.material;

import android.support.v4.app.DialogFragment;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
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
        PartScreens.click(screen, R.id.feed_loss_material_code);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("loss") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loss");
        Spinner materials = dialog.getDialog().findViewById(R.id.material_sp);
        Spinner batches = dialog.getDialog().findViewById(R.id.material_number_sp);
        Backend.waitFor(() -> materials.getCount() > 0);
        materials.getOnItemSelectedListener().onItemSelected(materials, null, 0, 0); // the user picks the feed
        Backend.waitFor(() -> batches.getCount() > 0);
        dialog.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();

        PartScreens.type(screen, R.id.feed_loss_reason, "霉变");
        PartScreens.type(screen, R.id.feed_loss_loss_num, "3");
        PartScreens.click(screen, R.id.feed_loss_btn_submit);
        PartScreens.waitForToast("提交成功");
    }
}

package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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

    /** The material dialog closed while the picked feed's batches still load: their answer comes after it without a crash. */
    @Test
    public void theMaterialDialogClosedWhileItsBatchesLoadLeavesTheScreenRunning() {
        PartScreens.login();
        FeedLossActivity screen = PartScreens.open(material(ApiPermission.FEED_LOSS));
        List<Throwable> crashes = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crashes.add(crash)); // what would end the app
        PartScreens.click(screen, R.id.feed_loss_material_code);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("loss") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("loss");
        Spinner materials = dialog.getDialog().findViewById(R.id.material_sp);
        Backend.waitFor(() -> materials.getCount() > 0);
        materials.getOnItemSelectedListener().onItemSelected(materials, null, 0, 0); // the user picks the feed: its batches load
        dialog.getDialog().findViewById(R.id.left_tv_cancle).performClick(); // and closes the dialog at once
        screen.getSupportFragmentManager().executePendingTransactions();
        PartScreens.settle();
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}

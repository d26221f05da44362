package com.synero.zhongsheng.ui.wean;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeaningFoldBatchSetupActivityTest {

    @Test
    public void settingTheShedOfALambBatchIsAccepted() {
        PartScreens.login();
        BatchAddActivityTest.add(0, "DM0008", "DM0009"); // a batch of two weaned lambs
        WeaningFoldBatchSetupActivity screen = PartScreens.open(tile(ApiPermission.BATCH_WEANING_SET));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        assertEquals("2", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
        RecyclerView sheds = screen.findViewById(R.id.selec_need_fold_more_content_rl);
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1); // 2号羊舍
        PartScreens.settle();

        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("提交成功");
    }
}

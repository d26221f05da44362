package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving a batch to another shed: the picked batch's whole count set to one shed is accepted. */
@RunWith(RobolectricTestRunner.class)
public class BatchFoldBatchSetupActivityTest {

    @Test
    public void aBatchIsSetToAShed() {
        PartScreens.login();
        BatchFoldBatchSetupActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BACH_FOLD_CHANGE));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        PartScreens.settle();
        RecyclerView sheds = screen.findViewById(R.id.selec_need_fold_more_content_rl);
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1); // 2号羊舍
        PartScreens.settle();

        screen.findViewById(R.id.submit_tn).performClick();
        PartScreens.waitForToast("提交成功");
    }
}

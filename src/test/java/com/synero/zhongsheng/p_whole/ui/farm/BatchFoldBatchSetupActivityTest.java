package com.synero.zhongsheng.p_whole.ui.farm;


import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.PScreens;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving a batch to another shed: the picked batch's whole count set to one shed is accepted. */
@RunWith(RobolectricTestRunner.class)
public class BatchFoldBatchSetupActivityTest {

    @Test
    public void aBatchIsSetToAShed() {
        PScreens.login();
        BatchFoldBatchSetupActivity screen = PScreens.open(PScreens.tile(ApiPermission.BACH_FOLD_CHANGE));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        PScreens.settle();
        RecyclerView sheds = screen.findViewById(R.id.selec_need_fold_more_content_rl);
        sheds.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheds.layout(0, 0, 1080, 1920);
        sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1); // 2号羊舍
        PScreens.settle();

        screen.findViewById(R.id.submit_tn).performClick();
        PartScreens.waitForToast("提交成功");
    }
}

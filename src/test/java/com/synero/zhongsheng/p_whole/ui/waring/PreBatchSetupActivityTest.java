package com.synero.zhongsheng.p_whole.ui.waring;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.SheepGroupStageChangeActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Insemination-batch pre-setup: a day's inseminations set to the proposed new pregnancy batch, which the batch pickers then offer. */
@RunWith(RobolectricTestRunner.class)
public class PreBatchSetupActivityTest {

    @Test
    public void inseminationsSetToTheNewBatchAreOfferedByTheBatchPickers() {
        PartScreens.login();
        PreBatchSetupActivity screen = PartScreens.open(tile(ApiPermission.BATCH_PR_SET));
        RecyclerView days = screen.findViewById(R.id.need_setup_batchr_rl);
        Backend.waitFor(() -> days.getAdapter().getItemCount() == 2);
        PartScreens.layOut(days);
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.batch_cbx).performClick();
        assertEquals("3", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
        RecyclerView batches = screen.findViewById(R.id.public_one_more_rl);
        PartScreens.layOut(batches);
        batches.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("成功！");

        SheepGroupStageChangeActivity change = PartScreens.open(tile(ApiPermission.EXP_GROWING_CHANGE));
        change.findViewById(R.id.source_batch_layout).findViewById(R.id.public_batch_code_layout).performClick();
        assertEquals("P2026-02", PartScreens.dialogTexts(change, "batchDialog"));
    }
}

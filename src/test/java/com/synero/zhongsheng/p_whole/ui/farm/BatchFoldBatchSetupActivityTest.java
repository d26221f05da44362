package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moving a batch to another shed: the shed's folds are offered; the picked batch's whole count set to one shed and fold is accepted and is the batch's setup, its fold chosen, when opened again. */
@RunWith(RobolectricTestRunner.class)
public class BatchFoldBatchSetupActivityTest {

    @Test
    public void aBatchIsSetToAShed() {
        PartScreens.login();
        BatchAddActivityTest.add(1, "DM0009"); // a batch to set
        BatchFoldBatchSetupActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BACH_FOLD_CHANGE));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        PartScreens.settle();
        RecyclerView sheds = screen.findViewById(R.id.selec_need_fold_more_content_rl);
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1); // 2号羊舍
        PartScreens.settle();
        // the shed's folds are offered, and one is picked
        PartScreens.layOut(sheds);
        RecyclerView folds = sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_rl);
        PartScreens.layOut(folds);
        assertEquals(2, folds.getAdapter().getItemCount());
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "2-1栏"));
        folds.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();

        screen.findViewById(R.id.submit_tn).performClick();
        PartScreens.waitForToast("提交成功");

        // opened again, the batch's setup lists the shed it was set to, with the fold chosen
        BatchFoldBatchSetupActivity again = PartScreens.open(PartScreens.tile(ApiPermission.BACH_FOLD_CHANGE));
        PartScreens.click(again, R.id.public_batch_code_layout);
        PartScreens.clickRow(again, "batchDialog", R.id.select_batch_code_rl, 0);
        PartScreens.settle();
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "2号羊舍"));
        RecyclerView shedsAgain = again.findViewById(R.id.selec_need_fold_more_content_rl);
        PartScreens.layOut(shedsAgain);
        RecyclerView chosen = shedsAgain.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.need_rl);
        PartScreens.layOut(chosen);
        assertEquals(1, chosen.getAdapter().getItemCount());
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "2-1栏"));
    }
}

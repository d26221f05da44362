/*
 * Runs batch pre-setup against the backend. Two inseminations by one ram make a single day row,
 * and checking it counts two ewes. Picking the proposed batch and submitting empties the list and
 * moves the proposal to the next number. The stage-change screen's source batch dialog then lists
 * that batch's code.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.SheepGroupStageChangeActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/**
 * Insemination-batch pre-setup: the day's inseminations, set to the proposed new pregnancy batch, leave the list, the
 * batch pickers offer the batch and the next number is proposed.
 */
@RunWith(RobolectricTestRunner.class)
public class PreBatchSetupActivityTest {

    @Test
    public void inseminationsSetToTheNewBatchAreOfferedByTheBatchPickers() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0003", "Y__DM0001");
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0004", "Y__DM0001");
        PreBatchSetupActivity screen = PartScreens.open(tile(ApiPermission.BATCH_PR_SET));
        RecyclerView days = screen.findViewById(R.id.need_setup_batchr_rl);
        // The list loads from the backend, so the test waits for it; both inseminations are
        // counted in one day row.
        Backend.waitFor(() -> days.getAdapter().getItemCount() == 1);
        // Without a layout the RecyclerView binds no holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        PartScreens.layOut(days);
        days.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.batch_cbx).performClick();
        // There is one ewe for each inseminate call above, so checking the day gives 2.
        assertEquals("2", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
        // Batch codes carry the current year, so the expected texts are built from it rather than
        // written out.
        String year = Year.now().toString();
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "P" + year + "-01"));
        RecyclerView batches = screen.findViewById(R.id.public_one_more_rl);
        PartScreens.layOut(batches);
        batches.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("成功！");
        // Submitting clears the day's row and moves the proposed number from 01 to 02, and both
        // changes are waited for.
        Backend.waitFor(() -> days.getAdapter().getItemCount() == 0 && PartScreens.shows(screen, "P" + year + "-02"));

        SheepGroupStageChangeActivity change = PartScreens.open(tile(ApiPermission.EXP_GROWING_CHANGE));
        change.findViewById(R.id.source_batch_layout).findViewById(R.id.public_batch_code_layout).performClick();
        // The batch just set is the one the source batch dialog lists.
        assertEquals("P" + year + "-01", PartScreens.dialogTexts(change, "batchDialog"));
    }
}

package com.synero.zhongsheng.ui.expgrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.SheepGroupStageChangeActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A batch's change of production stage from its tile: rams of the growing stage kept as reserve rams, in a new batch of that stage
 * holding them, the growing batch the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpGrowingBatchSetupActivityTest {

    @Test
    public void keepingGrowingRamsAsReserveRamsMakesTheReserveBatchAndClearsTheForm() {
        PartScreens.login();
        BatchAddActivityTest.add(1, "DM0001", "DM0002", "DM0007"); // the three rams, as growing sheep
        ExpGrowingBatchSetupActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.EXP_GROWING_SET));
        screen.findViewById(R.id.stage_one_layout).findViewById(R.id.public_batch_code_layout).performClick();
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0); // 育成公羊, turning into 后备公羊
        PartScreens.settle();
        screen.findViewById(R.id.stage_tow_layout).findViewById(R.id.public_batch_code_layout).performClick();
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0); // their batch
        TextView newBatch = screen.findViewById(R.id.batch_code_tv);
        Backend.waitFor(() -> newBatch.getText().length() > 0);
        assertEquals("3", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());

        String code = newBatch.getText().toString();
        PartScreens.type(screen, R.id.turn_edit_num_et, "2");
        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("提交成功");
        assertEquals("", newBatch.getText().toString());

        // picked again on this screen, the growing rams' batch holds the ram not turned
        screen.findViewById(R.id.stage_one_layout).findViewById(R.id.public_batch_code_layout).performClick();
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        PartScreens.settle();
        screen.findViewById(R.id.stage_tow_layout).findViewById(R.id.public_batch_code_layout).performClick();
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        TextView count = screen.findViewById(R.id.num_tv);
        Backend.waitFor(() -> count.getText().length() > 0);
        assertEquals("1", count.getText().toString());

        // the reserve stage's new batch is one the batch pickers offer (批次羊群调整's), holding the two rams turned
        SheepGroupStageChangeActivity change = PartScreens.open(PartScreens.tile(ApiPermission.EXP_GROWING_CHANGE));
        change.findViewById(R.id.source_batch_layout).findViewById(R.id.public_batch_code_layout).performClick();
        String offered = PartScreens.dialogTexts(change, "batchDialog");
        assertTrue(offered, Arrays.asList(offered.split("\n")).contains(code));
        RecyclerView rows = change.getSupportFragmentManager().findFragmentByTag("batchDialog").getView().findViewById(R.id.select_batch_code_rl);
        int row = 0;
        while (!code.contentEquals(((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.batch_code_tv)).getText())) row++;
        PartScreens.clickRow(change, "batchDialog", R.id.select_batch_code_rl, row);
        assertEquals("2只", ((TextView) change.findViewById(R.id.source_count_tv)).getText().toString());
    }
}

package com.synero.zhongsheng.ui.expgrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** A batch's change of production stage from its tile: rams of the growing stage kept as reserve rams, in a new batch of that stage. */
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

        // the reserve stage's new batch is one the batch pickers offer (批次羊群调整's)
        SheepGroupStageChangeActivity change = PartScreens.open(PartScreens.tile(ApiPermission.EXP_GROWING_CHANGE));
        change.findViewById(R.id.source_batch_layout).findViewById(R.id.public_batch_code_layout).performClick();
        String offered = PartScreens.dialogTexts(change, "batchDialog");
        assertTrue(offered, Arrays.asList(offered.split("\n")).contains(code));
    }
}

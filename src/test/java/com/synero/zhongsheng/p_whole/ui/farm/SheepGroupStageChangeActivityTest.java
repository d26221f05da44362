package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 批次羊群调整: a sheep moved from the batch it was added to into another batch leaves the one and counts in the other. */
@RunWith(RobolectricTestRunner.class)
public class SheepGroupStageChangeActivityTest {

    @Test
    public void aSheepMovedToAnotherBatchCountsThere() {
        PartScreens.login();
        BatchAddActivityTest.add(0, "DM0008"); // a lamb: the weaned-lamb batch of the year, the pickers' first
        BatchAddActivityTest.add(1, "DM0009"); // a youth sheep: the growing batch, the second
        SheepGroupStageChangeActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.EXP_GROWING_CHANGE));
        pickBatch(screen, R.id.source_batch_layout, 1); // the growing batch DM0009 was added to
        assertEquals("1只", ((TextView) screen.findViewById(R.id.source_count_tv)).getText().toString());
        String before = pickBatch(screen, R.id.turn_batch_layout, 0); // the weaned-lamb batch
        PartScreens.type(screen, R.id.change_count_et, "1");
        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("提交成功");

        SheepGroupStageChangeActivity again = PartScreens.open(PartScreens.tile(ApiPermission.EXP_GROWING_CHANGE));
        assertEquals("0只", pickBatch(again, R.id.source_batch_layout, 1));
        assertEquals((Integer.parseInt(before.replace("只", "")) + 1) + "只", pickBatch(again, R.id.turn_batch_layout, 0));
    }

    /** Picks the batch at the position in the picker of the layout; the count shown for it. */
    private static String pickBatch(SheepGroupStageChangeActivity screen, int layout, int pos) {
        screen.findViewById(layout).findViewById(R.id.public_batch_code_layout).performClick();
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, pos);
        PartScreens.settle();
        return ((TextView) screen.findViewById(layout == R.id.source_batch_layout ? R.id.source_count_tv : R.id.turn_count_tv)).getText().toString();
    }
}

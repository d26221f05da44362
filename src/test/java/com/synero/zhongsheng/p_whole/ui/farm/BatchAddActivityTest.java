package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/** Adding a bought youth sheep on 批次添加: accepted, the form cleared, and the batch pickers offer its stage's new batch holding it. */
@RunWith(RobolectricTestRunner.class)
public class BatchAddActivityTest {

    @Test
    public void aSheepIsAddedToABatch() {
        PartScreens.login();
        addToBatch("DM0009");

        // 批次羊群调整's picker offers the growing stage's batch of the year, holding the sheep
        SheepGroupStageChangeActivity change = PartScreens.open(PartScreens.tile(ApiPermission.EXP_GROWING_CHANGE));
        change.findViewById(R.id.source_batch_layout).findViewById(R.id.public_batch_code_layout).performClick();
        assertEquals("W2026-01\nG" + Year.now() + "-01", PartScreens.dialogTexts(change, "batchDialog"));
        PartScreens.clickRow(change, "batchDialog", R.id.select_batch_code_rl, 1);
        assertEquals("1只", ((TextView) change.findViewById(R.id.source_count_tv)).getText().toString());
    }

    /** Adds the sheep of the ear tag on 批次添加 as a bought youth sheep of 83 days (so into the growing stage's batch of the year). */
    public static void addToBatch(String earTag) {
        BatchAddActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BACH_ADD));
        PartScreens.type(screen, R.id.sheep_code_et, earTag);
        PartScreens.type(screen, R.id.age_et, "83");
        PartScreens.pick((Spinner) screen.findViewById(R.id.way_sp), 1); // 购入
        PartScreens.pick((Spinner) screen.findViewById(R.id.type_sp), 1); // 育成羊
        screen.findViewById(R.id.submit_tn).performClick();
        PartScreens.waitForToast("添加成功");
        assertEquals("", ((EditText) screen.findViewById(R.id.sheep_code_et)).getText().toString());
    }
}

package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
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
        BatchAddActivity screen = add(1, "DM0009"); // 育成羊
        assertEquals("", ((EditText) screen.findViewById(R.id.sheep_code_et)).getText().toString());

        // 批次羊群调整's picker offers the growing stage's batch of the year, holding the sheep
        SheepGroupStageChangeActivity change = PartScreens.open(PartScreens.tile(ApiPermission.EXP_GROWING_CHANGE));
        change.findViewById(R.id.source_batch_layout).findViewById(R.id.public_batch_code_layout).performClick();
        assertEquals("G" + Year.now() + "-01", PartScreens.dialogTexts(change, "batchDialog"));
        PartScreens.clickRow(change, "batchDialog", R.id.select_batch_code_rl, 0);
        assertEquals("1只", ((TextView) change.findViewById(R.id.source_count_tv)).getText().toString());
    }

    /**
     * Adds the sheep (ear tag codes, DM0009), bought at 83 days, on 批次添加 as sheep of the type of that row of its type list
     * (SheepType: 0 羊羔, 1 育成羊, 2 后备羊, 3 种羊), so each joins its stage's batch of the year; returns the form.
     */
    public static BatchAddActivity add(int typeRow, String... codes) {
        BatchAddActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BACH_ADD));
        EditText code = screen.findViewById(R.id.sheep_code_et);
        for (String c : codes) {
            PartScreens.type(screen, R.id.sheep_code_et, c);
            PartScreens.type(screen, R.id.age_et, "83");
            PartScreens.pick((Spinner) screen.findViewById(R.id.way_sp), 1); // 购入
            PartScreens.pick((Spinner) screen.findViewById(R.id.type_sp), typeRow);
            screen.findViewById(R.id.submit_tn).performClick();
            Backend.waitFor(() -> code.getText().length() == 0); // the form clears once the sheep is added
            assertEquals("添加成功", PartScreens.toast());
        }
        return screen;
    }
}

package com.synero.zhongsheng.p_whole.ui.batch;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.SheepGroupStageChangeActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * 批次拆分: two folds (listed with their sheep) split into the empty-ewe stage's batch of a day (the form proposes the day's
 * first code) are confirmed and offered by the batch pickers with their sheep; a second split of that day is proposed the
 * day's next code.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchSplitActivityTest {

    @Test
    public void aFoldSplitIntoANewBatchIsConfirmedAndOfferedByTheBatchPickers() {
        PartScreens.login();
        BatchSplitActivity screen = PartScreens.open(tile(ApiPermission.BACH_SPLIT));
        addFold(screen, 0, 1);
        addFold(screen, 1, 0);
        RecyclerView folds = screen.findViewById(R.id.need_definition_fold_list);
        Backend.waitFor(() -> folds.getAdapter().getItemCount() == 2);
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "2号羊舍2-1栏(2只)")); // its two ewes
        assertEquals("KHF001121401", proposedCode(screen));
        PartScreens.click(screen, R.id.submit_btn);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog") != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("操作成功");
        assertEquals(0, folds.getAdapter().getItemCount());
        assertEquals("", ((EditText) screen.findViewById(R.id.batch_name_tv)).getText().toString());
        assertEquals("KHF001121402", proposedCode(screen)); // the day's first code is taken

        // the new batch is one a batch picker offers (批次羊群调整's)
        SheepGroupStageChangeActivity change = PartScreens.open(tile(ApiPermission.EXP_GROWING_CHANGE));
        change.findViewById(R.id.source_batch_layout).findViewById(R.id.public_batch_code_layout).performClick();
        assertEquals("KHF001121401", PartScreens.dialogTexts(change, "batchDialog"));
        PartScreens.clickRow(change, "batchDialog", R.id.select_batch_code_rl, 0);
        assertEquals("4只", ((TextView) change.findViewById(R.id.source_count_tv)).getText().toString()); // the two folds' sheep
    }

    /** Adds the fold of the shed picked (their places in the pickers) to the folds to split. */
    private static void addFold(BatchSplitActivity screen, int shed, int fold) {
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, shed);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, fold);
        PartScreens.click(screen, R.id.add_shed_fold);
    }

    /** The code the form proposes for a batch of 12-14 of the empty-ewe stage (空怀母羊, prefix KH), once the stage is picked. */
    private static String proposedCode(BatchSplitActivity screen) {
        EditText name = screen.findViewById(R.id.batch_name_tv);
        name.setText("1214");
        screen.findViewById(R.id.stage_select_layout).findViewById(R.id.public_batch_code_layout).performClick();
        String stages = PartScreens.dialogTexts(screen, "batchDialog");
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, Arrays.asList(stages.split("\n")).indexOf("空怀母羊"));
        Backend.waitFor(() -> name.getText().toString().startsWith("KHF001"));
        return name.getText().toString();
    }
}

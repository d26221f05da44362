package com.synero.zhongsheng.ui.wean;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 断奶: the shed picker offers the shed of a lambing's lambs, its fold lists them with their dam; weaned into a new batch (the
 * dam turned out into a new 空怀 batch), they are in that batch when 断奶 opens again, less one that died since.
 */
@RunWith(RobolectricTestRunner.class)
public class WeaningBatchActivityTest {

    @Test
    public void aFoldsLambsAreWeanedIntoANewBatch() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM8901", "Y__DM8902"); // she and her lambs in 1-1栏
        WeaningBatchActivity screen = PartScreens.open(tile(ApiPermission.BATCH_WEANING));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        String sheds = PartScreens.dialogTexts(screen, "selectShed");
        assertTrue(sheds, sheds.contains("1号羊舍") && !sheds.contains("2号羊舍"));
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.settle();
        assertEquals("2", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.ewe_num_tv)).getText().toString());
        String code = weanFirstFold(screen);

        // a weaned lamb's death leaves the batch: 断奶 counts the batch's sheep in the flock
        SubmitDeathActivityTest.report(PartScreens.open(tile(ApiPermission.SUBMIT_DEATH)), "DM8901", false);
        PartScreens.waitForToast("上报成功");
        WeaningBatchActivity again = PartScreens.open(tile(ApiPermission.BATCH_WEANING));
        View old = row(again.findViewById(R.id.public_one_more_rl), 0);
        assertEquals("上批次：", ((TextView) old.findViewById(R.id.batch_tag_tv)).getText().toString());
        assertEquals(code, ((TextView) old.findViewById(R.id.batch_code_tv)).getText().toString());
        assertEquals("1只已断奶0天", ((TextView) old.findViewById(R.id.batch_num_tv)).getText().toString());
    }

    /**
     * With a shed picked on 断奶, weans its first fold's lambs into a new batch and their dam into a new 空怀 batch of 一区 (the
     * user's area); answers the lambs' batch code.
     */
    public static String weanFirstFold(WeaningBatchActivity screen) {
        row(screen.findViewById(R.id.select_rl), 0).performClick();
        View batch = row(screen.findViewById(R.id.public_one_more_rl), batches(screen.findViewById(R.id.public_one_more_rl)) - 1); // the new batch
        String code = ((TextView) batch.findViewById(R.id.batch_code_tv)).getText().toString();
        batch.performClick();

        PartScreens.click(screen, R.id.turn_ewe_empty);
        PartScreens.settle();
        View turn = screen.getSupportFragmentManager().findFragmentByTag("turnEwe").getView();
        Spinner area = turn.findViewById(R.id.turn_weaning_area_sp);
        PartScreens.pick(area, 0); // the spinner's first selection, which the dialog ignores
        PartScreens.pick(area, 1); // 一区, the user's: a batch of 空怀 ewes of the area
        RecyclerView eweBatches = turn.findViewById(R.id.public_one_more_rl);
        row(eweBatches, batches(eweBatches) - 1).performClick();
        turn.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("提交成功");
        return code;
    }

    /** The batch rows offered. */
    private static int batches(RecyclerView rows) {
        PartScreens.settle();
        return rows.getAdapter().getItemCount();
    }

    /** Row pos of the list, laid out. */
    private static View row(RecyclerView rows, int pos) {
        PartScreens.layOut(rows);
        return rows.findViewHolderForAdapterPosition(pos).itemView;
    }
}

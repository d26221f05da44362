/*
 * Checks the batch picker dialog's report of a tapped batch together with the batch after it. Two
 * batches are added first, and the dialog is shown on the home screen's fragment manager. A
 * listener keeps the latest onBatchSelectedWithNext pair. Tapping row 0 must report a non-null
 * next batch. Tapping row 1 must report that same object as current and null as next.
 */
package com.synero.zhongsheng.ui.bind;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.junmu.zy.R;
import com.synero.zhongsheng.model.util.BatchCodeBean;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivityTest;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectBatchCodeDilaogTest {

    /** The batch picker, as the batch rows open it, reports the batch tapped and the one after it: none after the last. */
    @Test
    public void aTappedBatchComesWithTheBatchAfterIt() {
        Intent home = PartScreens.login();
        BatchAddActivityTest.add(1, "DM0001"); // a growing sheep's batch
        BatchAddActivityTest.add(2, "DM0002"); // a reserve sheep's batch
        HomePageActivity host = Robolectric.buildActivity(HomePageActivity.class, home).setup().get();
        SelectBatchCodeDilaog dialog = new SelectBatchCodeDilaog();
        dialog.configure(0, "", null, null, null, false, false, false, false, null);
        // A one-slot array lets the anonymous listener store each reported pair, since a captured
        // local variable cannot be reassigned.
        BatchCodeBean[][] reported = new BatchCodeBean[1][];
        dialog.setItemListener(new SelectBatchCodeDilaog.ClickItemListener() {
            @Override
            public void onBatchSelectedWithNext(BatchCodeBean currentBatch, BatchCodeBean nextBatch) {
                reported[0] = new BatchCodeBean[]{currentBatch, nextBatch};
            }

            // onBatchSelectedWithNeighbors is left empty; only the current-and-next report is
            // checked here.
            @Override
            public void onBatchSelectedWithNeighbors(BatchCodeBean currentBatch, BatchCodeBean nextBatch, BatchCodeBean nextBatch2) {
            }
        });
        dialog.show(host.getSupportFragmentManager(), "batchDialog");

        PartScreens.clickRow(host, "batchDialog", R.id.select_batch_code_rl, 0);
        BatchCodeBean second = reported[0][1];
        assertNotNull("no batch after the first", second);
        PartScreens.clickRow(host, "batchDialog", R.id.select_batch_code_rl, 1);
        // assertSame compares identity, so the second row's batch must be the very object reported
        // as next for the first row.
        assertSame(second, reported[0][0]);
        assertNull("a batch after the last", reported[0][1]);
    }
}

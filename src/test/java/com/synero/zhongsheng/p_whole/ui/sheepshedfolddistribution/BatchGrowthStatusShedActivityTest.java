/*
 * Checks the by-batch shed distribution. One 育成 sheep is entered into a new batch. The shed list
 * then shows the shed's total, the batch and the 育成 count. Clicking that shed's row opens its fold
 * view, which names both the fold and the batch.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/** 羊舍分布 by batch: a sheep entered into a batch is counted under the batch in her shed, and her fold names the batch. */
@RunWith(RobolectricTestRunner.class)
public class BatchGrowthStatusShedActivityTest {

    @Test
    public void aSheepEnteredIntoABatchIsCountedUnderItInHerShedAndFold() {
        PartScreens.login();
        BatchAddActivityTest.add(1, "DM0009"); // 育成羊, 2号羊舍 2-2栏
        // The first batch of the current year is expected to be named G, then the year, then -01.
        String batch = "G" + Year.now() + "-01";

        BatchGrowthStatusShedActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.BATCH_SHEEP_SHED_DISTRIBUTION));
        RecyclerView rows = sheds.findViewById(R.id.growth_status_shed_recycler_view);
        // Rows are laid out so their texts and view holders can be read.
        PartScreens.layOut(rows);
        String shown = PartScreens.texts(sheds);
        assertTrue(shown, PartScreens.shows(sheds, "2号羊舍 <5只>"));
        assertTrue(shown, PartScreens.shows(sheds, batch));
        assertTrue(shown, PartScreens.shows(sheds, "育成  现有：1"));
        // Row 1 is clicked. PartScreens.started then yields the intent that click launched,
        // opening the fold view.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        BatchStatusFoldActivity folds = PartScreens.open(PartScreens.started(sheds));
        assertTrue(PartScreens.texts(folds), PartScreens.shows(folds, "2-2栏"));
        assertTrue(PartScreens.texts(folds), PartScreens.shows(folds, batch));
    }
}

/*
 * Walks the core-flock drill-down after adding ewe Y__DM0008 to the core library: sheds, then
 * folds, then one fold's details. Each click starts the next activity, which is taken from the
 * screen before it with PartScreens.started and then opened, so the screens must be visited in
 * this order. Each list is laid out before a row is clicked, so the holders exist.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.corelib.AddToCoreLibActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 核心群羊舍分布: a ewe added to the core library is counted in her shed, shown in her fold and listed in the fold. */
@RunWith(RobolectricTestRunner.class)
public class GrowthStatusShedActivityTest {

    @Test
    public void aCoreEweIsCountedInHerShedAndFold() {
        PartScreens.login();
        AddToCoreLibActivityTest.addToCoreLib("Y__DM0008"); // 2号羊舍 2-2栏
        GrowthStatusShedActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.P_CORE_SHED_DIS));
        assertEquals("核心群共：1只羊", ((TextView) sheds.findViewById(R.id.core_num_tv)).getText().toString());
        RecyclerView shedRows = sheds.findViewById(R.id.growth_status_shed_recycler_view);
        PartScreens.layOut(shedRows);
        // The assert message prints all the screen's texts, so a failure shows what was there
        // instead.
        assertTrue(PartScreens.texts(sheds), PartScreens.shows(sheds, "2号羊舍 <1只>"));
        // Clicks the row at position 1 of the shed list, which opens that shed's folds.
        shedRows.findViewHolderForAdapterPosition(1).itemView.performClick();

        GrowthStatusFoldActivity folds = PartScreens.open(PartScreens.started(sheds));
        assertTrue(PartScreens.texts(folds), PartScreens.shows(folds, "2-2栏 <1只>"));
        // Each fold row holds a list of its own; the first row's inner list is the one used here.
        RecyclerView column = ((RecyclerView) folds.findViewById(R.id.growth_status_fold_recycler_view))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_recyclerview);
        PartScreens.layOut(column);
        // Clicks position 1 of that inner list to open the fold's details.
        column.findViewHolderForAdapterPosition(1).itemView.performClick();

        FoldInfoMessgeActivity fold = PartScreens.open(PartScreens.started(folds));
        assertEquals("总共有：1只", ((TextView) fold.findViewById(R.id.total_num)).getText().toString());
        // The one sheep is a ewe, so the total and the ewe count are both 1.
        assertEquals("母羊：1只", ((TextView) fold.findViewById(R.id.ewe_num)).getText().toString());
    }
}

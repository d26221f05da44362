/*
 * Checks that picking the same fold twice on the inbreeding calculator does not duplicate its
 * ewes. Each pass opens the shed picker, takes the first row in "selectShed", then the second row
 * in "foldDialog", and settles. After two passes the ewe list must still hold two items, the
 * number of ewes that fold holds.
 */
package com.synero.zhongsheng.ui.inbreeding;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 亲缘系数计算器: the ewes of a picked fold are listed for the calculation. */
@RunWith(RobolectricTestRunner.class)
public class InbreedingCalculatorActivityTest {

    @Test
    public void aFoldPickedAgainListsItsEwesOnce() {
        PartScreens.login();
        InbreedingCalculatorActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.INBREEDING_CACULATOR));
        RecyclerView ewes = screen.findViewById(R.id.natural_breeding_start_ewe_recycler_view);
        for (int pick = 0; pick < 2; pick++) { // fold 1-2栏 holds two ewes
            PartScreens.click(screen, R.id.select_shed_fold_layout);
            PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
            PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
            PartScreens.settle();
        }
        // Two picks of a fold with two ewes: a count of 2 means the second pick replaced the list,
        // where appending would give 4.
        assertEquals(2, ewes.getAdapter().getItemCount());
    }
}

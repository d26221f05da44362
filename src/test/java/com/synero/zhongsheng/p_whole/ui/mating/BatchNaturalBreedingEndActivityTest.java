/*
 * Checks ending natural mating by batch. After one fold's two ewes are mated with Y__DM0001, the
 * batch list holds one entry. Selecting all, picking 1号羊舍 as the rams' shed and confirming then
 * ends the batch with 结束成功. The list is empty when the screen is opened again.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.breed.RamAnalysisActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ending natural mating by batch: the running mating is listed with its ewes and days, selected, a shed for the rams is picked, and the ended batch leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class BatchNaturalBreedingEndActivityTest {

    @Test
    public void endingASelectedBatchIsAccepted() {
        PartScreens.login();
        RamAnalysisActivityTest.mateFold12("Y__DM0001"); // 1-2栏's two ewes
        BatchNaturalBreedingEndActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_END_NATURAL_BATCH_BREEDING));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("羊只总个数：2只", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "现有：2只     已配种：0天"));

        screen.findViewById(R.id.all_cbx).performClick();
        screen.findViewById(R.id.natural_breeding_end_btn_end).performClick();
        // settle() gives the endDialog fragment time to be added before it is looked up by tag and
        // its dialog is used.
        PartScreens.settle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("endDialog");
        confirm.getDialog().findViewById(R.id.select_shed_fold_layout).performClick();
        // The shed picker opens as its own dialog, selecDialog, and its first row is chosen.
        PartScreens.clickRow(screen, "selecDialog", R.id.select_sheep_fold_recycler, 0); // 1号羊舍
        confirm.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        assertEquals("结束成功", PartScreens.toast());
        // The screen is opened again so the list is loaded anew after the batch ended.
        BatchNaturalBreedingEndActivity again = PartScreens.open(PartScreens.tile(ApiPermission.P_END_NATURAL_BATCH_BREEDING));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount()); // the ended batch is gone
    }
}

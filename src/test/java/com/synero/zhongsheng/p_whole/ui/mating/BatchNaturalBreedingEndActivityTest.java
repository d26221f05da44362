package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ending natural mating by batch: the running batch is listed, selected, a shed for the rams is picked, and the ended batch leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class BatchNaturalBreedingEndActivityTest {

    @Test
    public void endingASelectedBatchIsAccepted() {
        PartScreens.login();
        BatchNaturalBreedingEndActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_END_NATURAL_BATCH_BREEDING));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals("羊只总个数：3只", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());

        screen.findViewById(R.id.all_cbx).performClick();
        screen.findViewById(R.id.natural_breeding_end_btn_end).performClick();
        PartScreens.settle();
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("endDialog");
        confirm.getDialog().findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.clickRow(screen, "selecDialog", R.id.select_sheep_fold_recycler, 0); // 1号羊舍
        confirm.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        assertEquals("结束成功", PartScreens.toast());
        BatchNaturalBreedingEndActivity again = PartScreens.open(PartScreens.tile(ApiPermission.P_END_NATURAL_BATCH_BREEDING));
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerview)).getAdapter().getItemCount()); // the ended batch is gone
    }
}

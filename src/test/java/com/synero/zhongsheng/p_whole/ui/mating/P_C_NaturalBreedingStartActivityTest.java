package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting natural mating in a fold of ewes to be bred with a matching ram: it is accepted and the form empties. */
// the screen's views are the ones its P_C_NaturalBreedingStartActivity_ViewBinding binds
@RunWith(RobolectricTestRunner.class)
public class P_C_NaturalBreedingStartActivityTest {

    @Test
    public void theEwesOfAFoldStartMatingWithTheChosenRam() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_START_NATURAL_BREEDING));
        screen.findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏: ewes Y__DM0003, Y__DM0004
        RecyclerView ewes = screen.findViewById(R.id.natural_breeding_start_ewe_recycler_view);
        RecyclerView rams = screen.findViewById(R.id.natural_breeding_start_ram_recycler_view);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 2 && rams.getAdapter().getItemCount() > 0);
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick();

        screen.findViewById(R.id.natural_breeding_start_btn_submit).performClick();
        PartScreens.settle();

        assertEquals("提交成功", PartScreens.toast());
        assertEquals(0, ewes.getAdapter().getItemCount());
        assertEquals("参与配种个数：0只", ((TextView) screen.findViewById(R.id.natural_breeding_title_ewe)).getText().toString());
    }
}

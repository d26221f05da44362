package com.synero.zhongsheng.ui.expgrowing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;

/** 育成后备列表 and 配种区列表: the stages' sheep, their batches and where each batch is, and the ewes found empty. */
@RunWith(RobolectricTestRunner.class)
public class StageDistributionActivityTest {

    /** A ram entered as a growing sheep is counted under 育成公羊, in the stage's batch, and the batch opens on his shed and fold. */
    @Test
    public void aGrowingRamIsListedUnderHisStageAndBatch() {
        PartScreens.login();
        BatchAddActivityTest.add(1, "DM0007"); // 育成羊: the ram of 2号羊舍 2-2栏
        String batch = "G" + Year.now() + "-01";

        StageDistributionActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.STAGE_DISB));
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "育成公(1)"));
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "育成公羊 现有:1只"));
        RecyclerView stages = screen.findViewById(R.id.weaning_rl);
        stages.findViewHolderForAdapterPosition(0).itemView.performClick(); // its batches load
        Backend.waitFor(() -> PartScreens.shows(screen, batch));
        RecyclerView batches = stages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shed_rl);
        PartScreens.layOut(batches);
        assertTrue(((TextView) batches.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.turn_ewe_num_tv)).getText().toString().endsWith("现有：1只"));
        batches.findViewHolderForAdapterPosition(0).itemView.performClick(); // its sheds load
        Backend.waitFor(() -> PartScreens.shows(screen, "2号羊舍"));
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "2-2栏"));
    }

    /** 配种区列表 counts as empty the ewe found not pregnant. */
    @Test
    public void aEweFoundNotPregnantIsCountedEmpty() {
        PartScreens.login();
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0005");
        StageDistributionActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_DISB));
        assertEquals("空怀母羊（1只）", ((TextView) screen.findViewById(R.id.num_tv)).getText().toString());
    }
}

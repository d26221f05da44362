/*
 * Inseminates DM0008 and DM0005 with ram DM0001 and lambs twins to DM0008. It then checks the
 * single ram row of the ram family analysis screen, and the family figures shown after that row is
 * tapped. Each check uses PartScreens.shows on the whole screen, so a check passes wherever on the
 * screen the text appears, and a failure prints all the screen's texts.
 */
package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 公羊家系分析: a ram's matings, lambs and lambings, and on a tap his family's figures, as the app recorded them. */
@RunWith(RobolectricTestRunner.class)
public class RamFamilyAnalysisActivityTest {

    @Test
    public void aRamsRowCountsHisEwesAndLambsAndItsTapShowsHisLambs() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0005", "Y__DM0001");
        P_DeliveryPageActivityTest.lamb("Y__DM0008", "Y__DM9201", "Y__DM9202"); // each 3.2 kg

        RamFamilyAnalysisActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.FAMILY_ANALYSIS));
        RecyclerView rams = screen.findViewById(R.id.recyclerview);
        // One row is expected because DM0001 is the only ram used. Worked figures: 产羔率 is 2 lambs
        // / 1 lambing = 200.0%, and 分娩率 is 1 lambing / 2 ewes = 50.0%.
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1);
        // 2 ewes mated, 2 lambs of 1 lambing
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "已配种：2只") && PartScreens.shows(screen, "产羔率：200.0%")
                && PartScreens.shows(screen, "分娩数：1只  分娩率：50.0%"));

        // Laying out first gives position 0 a view holder that can be clicked.
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The wait is on 一代 appearing. 均出生重 is the mean of two 3.2 kg lambs, which is 3.2Kg.
        Backend.waitFor(() -> PartScreens.shows(screen, "一代"));
        // one of his 2 ewes conceived, his 2 lambs are in the flock
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "配种效率：50.0%") && PartScreens.shows(screen, "留种率：100.0%")
                && PartScreens.shows(screen, "均出生重：3.2Kg"));
    }
}

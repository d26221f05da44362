/*
 * Weans one lamb with LambWaitingListPActivityTest.weanALamb, opens the 断奶重分析 tile, and searches
 * the screen's texts for the average weaning weight and the share weaned before 60 days of age.
 */
package com.synero.zhongsheng.ui.home.chart;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingListPActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeaningWeightChartStatisticsUpdateActivityTest {

    /** 断奶重分析 weighs the lamb weaned today at 15.5 kg (born today: weaned before 60 days of age). */
    @Test
    public void theLambWeanedTodayIsWeighed() {
        PartScreens.login();
        LambWaitingListPActivityTest.weanALamb();
        WeaningWeightChartStatisticsUpdateActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_WEIGHT_UPDATE_ANALYSIS));
        PartScreens.layOut(screen.getWindow().getDecorView());
        PartScreens.settle();
        String shown = PartScreens.texts(screen);
        // With one lamb at 15.5 kg, the average is 15.500kg. That lamb, born today, makes the
        // before-60-days share 100%. In the text from texts(), each label is joined to its value
        // by a newline.
        assertTrue(shown, shown.contains("平均断奶重：\n15.500kg") && shown.contains("60日龄前\n100%"));
    }
}

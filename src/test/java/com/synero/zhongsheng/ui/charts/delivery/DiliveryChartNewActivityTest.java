package com.synero.zhongsheng.ui.charts.delivery;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiliveryChartNewActivityTest {

    /** 产羔分析 counts a lambing of twins done on 接产 today: one ewe, two lambs, a litter of two, their birth weights in every band. */
    @Test
    public void aLambingOfTwinsIsCountedInTheFarmsRow() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");
        DiliveryChartNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.DELIVERY_CHART_UPDATE));
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        // 全场区: ewes, lambs, rams, ewe lambs, weak, lambs a ewe, dystocia, dead, singles, twins, triplets
        assertTrue(shown, shown.contains("全场区\n1\n2\n0\n2\n0.0%（0）\n200.0%（2）\n0.0%（0）\n0.0%（0）\n0.0%（0）\n100.0%（1）\n0.0%（0）"));
        assertTrue(shown, shown.contains("平均：3.2kg") && shown.contains("3-4") && shown.contains("100.0%(2只)"));
        // every band of weights, those none falls in at 0
        assertTrue(shown, shown.contains("0-2\n2-3\n3-4\n4-5\n5以上") && shown.contains("0.0%(0只)"));
    }
}

/*
 * Records a lambing in which lamb Y__DM9104 is born alongside a dead one. It then checks that
 * 羔羊成活率 counts one lamb and draws its survival in the bar of litters of two.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 羔羊成活率 (SurvivalRateofLambsActivity) by litter size: a litter counts the lambs born alive and dead, as 产羔分析 does. */
@RunWith(RobolectricTestRunner.class)
public class SurvivalRateofLambsLitterTest {

    @Test
    public void aLambBornWithADeadOneIsATwin() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", 1, R.id.ok_radio, "Y__DM9104");

        SurvivalRateofLambsActivity screen = PartScreens.open(tile(ApiPermission.LAMBS_LIFE_RATE));
        // Only the one lamb is counted, 1, even though its litter is two.
        assertEquals("1", ((TextView) screen.findViewById(R.id.lambing_number)).getText().toString());
        String bars = shadowOf((WebView) screen.findViewById(R.id.live_lamb_chart)).getLastEvaluatedJavascript();
        // The 100 is at the second position: the dead lamb makes the litter two, and the one lamb
        // in it survived, 1 of 1.
        assertTrue(bars, bars.contains("[0,100,0,0,0]"));
    }
}

/*
 * Records a lambing of two lambs through P_DeliveryPageActivityTest.lamb, opens the 出生重分析 tile,
 * and checks two things: the average birth-weight text, and the script the screen last evaluated
 * in its chart WebView.
 */
package com.synero.zhongsheng.ui.home.chart;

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

@RunWith(RobolectricTestRunner.class)
public class BirthWeightChartStatisticsActivityTest {

    /** 出生重分析 counts the ewe lambs of a lambing done on 接产 today, each of 3.2 kg. */
    @Test
    public void theLambsBornTodayAreWeighed() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");
        BirthWeightChartStatisticsActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BIRTH_WEIGHT_ANALYSIS));
        // The decor view is laid out and pending work is settled before anything is read, the same
        // order the weaning chart test uses.
        PartScreens.layOut(screen.getWindow().getDecorView());
        PartScreens.settle();
        // Both lambs weigh 3.2 kg, so their mean is 3.2, shown with three decimals as 3.200kg.
        assertEquals("3.200kg", ((TextView) screen.findViewById(R.id.item_daily_gain_average_content_tv)).getText().toString());
        String chart = shadowOf((WebView) screen.findViewById(R.id.m_chart)).getLastEvaluatedJavascript();
        // The chart is checked through its last evaluated JavaScript: both lambs fall in the 3-4
        // kg band and 共2只 counts them. The script itself is the failure message.
        assertTrue(chart, chart.contains("3-4 (kg)") && chart.contains("共2只"));
    }
}

/*
 * Records a lambing for one ewe through the delivery helper, opens the parity structure screen
 * from its tile and checks its pie chart. It waits until the script last evaluated in the chart
 * WebView mentions 胎, then expects exactly one ewe under 1胎.
 */
package com.synero.zhongsheng.ui.charts.parity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParityStructureAnalysisActivityTest {

    /** 胎次结构分析: a ewe lambed on 接产 today is the one ewe of her first parity. */
    @Test
    public void aLambedEweIsOfTheFirstParity() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102");
        ParityStructureAnalysisActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.PARITY_ANALYSIS));
        WebView chart = screen.findViewById(R.id.pie_chart);
        Backend.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains("胎"));
        String shown = shadowOf(chart).getLastEvaluatedJavascript();
        // The literal JSON pair is matched, so a change to spacing or quoting in the chart data
        // fails this even when the count is right.
        assertTrue(shown, shown.contains("{\"name\": \"1胎\",\"value\": \"1\"}"));
    }
}

package com.synero.zhongsheng.ui.charts.growthstatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SheepGrowthStatusNewChartActivityTest {

    /** 状态分布: a breeding ewe that lambed on 接产 today is in the ewes' slice 哺乳期. */
    @Test
    public void aLambedEweIsNursing() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102");
        SheepGrowthStatusNewChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.MONITOR_STATE));
        WebView chart = ReflectionHelpers.<Fragment>getField(screen, "eweFragment").getView().findViewById(R.id.pie_chart);
        Backend.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains("待配种"));
        String shown = shadowOf(chart).getLastEvaluatedJavascript();
        assertTrue(shown, shown.contains("{\"name\": \"哺乳期\",\"value\": \"1\"}"));
    }
}

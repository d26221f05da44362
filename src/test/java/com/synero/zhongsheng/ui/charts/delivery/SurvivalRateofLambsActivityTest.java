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
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 羔羊成活率: twins born today, one of them dead the same day, in the first week of life (the stages' first span). */
@RunWith(RobolectricTestRunner.class)
public class SurvivalRateofLambsActivityTest {

    @Test
    public void oneOfTwinsDeadHalvesTheirSurvival() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");
        SubmitDeathActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        SubmitDeathActivityTest.report(report, "DM9102", false);
        PartScreens.waitForToast("上报成功");

        SurvivalRateofLambsActivity screen = PartScreens.open(tile(ApiPermission.LAMBS_LIFE_RATE));
        assertEquals("2", ((TextView) screen.findViewById(R.id.lambing_number)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.death_lamb_number)).getText().toString());
        assertEquals("50.0%", ((TextView) screen.findViewById(R.id.live_rate_num)).getText().toString());
        String bars = shadowOf((WebView) screen.findViewById(R.id.live_lamb_chart)).getLastEvaluatedJavascript();
        assertTrue(bars, bars.contains("[0,50,0,0,0]"));
    }
}

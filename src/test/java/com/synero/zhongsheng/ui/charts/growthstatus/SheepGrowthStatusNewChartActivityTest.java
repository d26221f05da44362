/*
 * Checks the ewe status pie of the newer growth status screen against breeding events recorded
 * through other screens' test helpers. Four helpers each move one seeded ewe into a stage: lambed,
 * mated, inseminated or checked pregnant. The screen is then opened from its permission tile. The
 * test waits until the pie's WebView has been given JavaScript naming 待配种, then reads that script
 * and expects a count of 1 for each of the five stages.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SheepGrowthStatusNewChartActivityTest {

    /**
     * 状态分布: of the five breeding ewes, one that lambed on 接产 is in the slice 哺乳期, one mated on 配种 配种期, one
     * inseminated 待孕检, one found pregnant 待产, and the last 待配种.
     */
    @Test
    public void eachEweIsInTheSliceOfHerStage() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102");
        BreedingActivityTest.mate("Y__DM0003", 0);
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        AlreadyPregnancyActivityTest.reportPregnant("DM0005");
        SheepGrowthStatusNewChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.MONITOR_STATE));
        WebView chart = ReflectionHelpers.<Fragment>getField(screen, "eweFragment").getView().findViewById(R.id.pie_chart);
        // Waiting on the last stage label avoids reading an earlier script. String.valueOf turns a
        // null script, before the first evaluation, into the text null so contains does not throw.
        Backend.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains("待配种"));
        String shown = shadowOf(chart).getLastEvaluatedJavascript();
        for (String stage : new String[]{"哺乳期", "配种期", "待孕检", "待产", "待配种"}) {
            // The match is on the exact JSON text: a space after the name key's colon, none after
            // the value key's colon, and the count as the quoted string 1. The shown script is the
            // failure message.
            assertTrue(shown, shown.contains("{\"name\": \"" + stage + "\",\"value\": \"1\"}"));
        }
    }
}

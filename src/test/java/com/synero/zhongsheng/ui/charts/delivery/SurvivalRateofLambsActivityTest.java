/*
 * Checks 羔羊成活率 in two ways. First, its counts and bars after one of two twins dies on the day it
 * is born. Second, its area list, and the home filter's, after an area is added in settings. The
 * data is made through other screens' test helpers, so each check reads back what the app
 * recorded. Bars are taken from the last JavaScript the chart's WebView ran, as kept by
 * Robolectric's shadow.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.model.Area;
import com.synero.zhongsheng.p_whole.ui.P_NewHomeActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.setting.DistrictShedSettingActivityTest;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 羔羊成活率: its survival figures and its area filter. */
@RunWith(RobolectricTestRunner.class)
public class SurvivalRateofLambsActivityTest {

    /** Twins born today, one of them dead the same day, in the first week of life (the stages' first span). */
    @Test
    public void oneOfTwinsDeadHalvesTheirSurvival() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");
        SubmitDeathActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        // Reports the death of one of the twins just born, under the number DM9102 that the
        // lambing call gave as Y__DM9102.
        SubmitDeathActivityTest.report(report, "DM9102", false);
        // Waiting for the toast means the death is saved before the chart opens; without it the
        // chart could load with no death.
        PartScreens.waitForToast("上报成功");

        SurvivalRateofLambsActivity screen = PartScreens.open(tile(ApiPermission.LAMBS_LIFE_RATE));
        assertEquals("2", ((TextView) screen.findViewById(R.id.lambing_number)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.death_lamb_number)).getText().toString());
        // One dead of two born: (2 - 1) / 2 = 50.0%, shown with one decimal.
        assertEquals("50.0%", ((TextView) screen.findViewById(R.id.live_rate_num)).getText().toString());
        String bars = shadowOf((WebView) screen.findViewById(R.id.live_lamb_chart)).getLastEvaluatedJavascript();
        // The 50 sits in the second bar, the twins' bar as the litter test reads it: one of the
        // two lambs survived. The other bars have no lambs and stay at 0.
        assertTrue(bars, bars.contains("[0,50,0,0,0]"));
    }

    /** An area added on 场区名称设置 is offered by the area filters: 羔羊成活率's and the home's analysis filter. */
    @Test
    public void anAddedAreaIsOfferedByTheAreaFilters() {
        PartScreens.login();
        // The area is added through the settings screen, as a user would add it, so both filters
        // must pick it up from the app's data.
        DistrictShedSettingActivityTest.addArea(PartScreens.open(tile(ApiPermission.DISTRICT_NAME)), "东区", "D1");

        Spinner areas = PartScreens.open(tile(ApiPermission.LAMBS_LIFE_RATE)).findViewById(R.id.area_sp);
        // Three entries are expected: 全场区 for the whole farm, the farm's one area 一区, and the new
        // 东区. The count is polled because the spinner fills only after the areas load.
        Backend.waitFor(() -> areas.getCount() == 3);
        assertEquals("全场区 一区 东区", ((Area) areas.getItemAtPosition(0)).getAreaName() + " " + ((Area) areas.getItemAtPosition(1)).getAreaName()
                + " " + ((Area) areas.getItemAtPosition(2)).getAreaName());

        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        PartScreens.click(home, R.id.zoom_filter_layout);
        PartScreens.dialogTexts(home, "filterDialog");
        Spinner homeAreas = home.getSupportFragmentManager().findFragmentByTag("filterDialog").getView().findViewById(R.id.area_sp);
        Backend.waitFor(() -> homeAreas.getCount() == 3);
        // The home filter holds plain strings rather than Area objects and names the whole farm
        // 全羊场, not 全场区, so it is checked on its own terms.
        assertEquals("全羊场 一区 东区", homeAreas.getItemAtPosition(0) + " " + homeAreas.getItemAtPosition(1) + " " + homeAreas.getItemAtPosition(2));
    }
}

package com.synero.zhongsheng.p_whole.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;
import com.synero.zhongsheng.util.DateUtil;

import org.apache.commons.lang3.time.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DeathDayAndMonthAnalysisActivityTest {

    /**
     * A breeding ewe reported dead today counts in the home's death card: 基础母羊 keeps 4 of its 5 (80%) today and
     * this month, in the range line and, its type picked, on the day chart.
     */
    @Test
    public void aEweReportedDeadShowsInTheDayAndMonthTrend() {
        Intent login = PartScreens.login();
        SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), "DM0003", false);
        PartScreens.waitForToast("上报成功");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, login).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.home_death_card) != null);
        PartScreens.click(home, R.id.home_death_card);
        DeathDayAndMonthAnalysisActivity trend = PartScreens.open(PartScreens.started(home));
        PartScreens.layOut(trend.getWindow().getDecorView());
        PartScreens.settle();
        String shown = PartScreens.texts(trend);
        assertTrue(shown, shown.contains("80.0%(1只)") && shown.contains("基础母死亡：1只,  成活率：80.00%"));
        String yesterday = DateFormatUtils.format(DateUtil.getYesterdayLong(new Date()), "yyyy/MM/dd");
        assertTrue(shown, shown.contains(yesterday + "-" + yesterday + " 成活率"));
        PartScreens.pick(trend.findViewById(R.id.day_type_sp), 5); // 基础母
        WebView chart = trend.findViewById(R.id.day_life_rate_chart);
        String today = DateFormatUtils.format(new Date(), "yyyy-MM-dd");
        assertTrue(shadowOf(chart).getLastLoadedUrl(), shadowOf(chart).getLastLoadedUrl().contains("[\"" + today + "\",\"80.00\",\"1\""));
    }
}

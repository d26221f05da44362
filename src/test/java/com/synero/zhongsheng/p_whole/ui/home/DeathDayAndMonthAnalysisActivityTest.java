package com.synero.zhongsheng.p_whole.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.util.DateUtil;

import org.apache.commons.lang3.time.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DeathDayAndMonthAnalysisActivityTest {

    /** The home's death card opens the day trend: yesterday's survival rates, the day chart and the range. */
    @Test
    public void theDeathCardShowsTheDayTrend() {
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, PartScreens.login()).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.home_death_card) != null);
        PartScreens.click(home, R.id.home_death_card);
        DeathDayAndMonthAnalysisActivity trend = PartScreens.open(PartScreens.started(home));
        PartScreens.layOut(trend.getWindow().getDecorView());
        PartScreens.settle();
        WebView chart = trend.findViewById(R.id.day_life_rate_chart);
        String shown = PartScreens.texts(trend);
        assertTrue(shown, shown.contains("98.5%(2只)") && shown.contains("99.6%(1只)") && shown.contains("羊羔死亡：2只,  成活率：98.50%"));
        String yesterday = DateFormatUtils.format(DateUtil.getYesterdayLong(new Date()), "yyyy/MM/dd");
        assertTrue(shown, shown.contains(yesterday + "-" + yesterday + " 成活率"));
        assertTrue(shadowOf(chart).getLastLoadedUrl().contains("[\"2026-12-13\",\"99.00\",\"1\""));
    }
}

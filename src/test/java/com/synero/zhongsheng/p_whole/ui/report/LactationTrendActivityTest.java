/*
 * Robolectric test that the lactation trend screen reflects a milking report made just before it,
 * through the report test's fill helper, both in its summary texts and in the chart data loaded
 * into a WebView.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LactationTrendActivityTest {

    /** 泌乳量数据统计与分析 reads today's milking reported on 泌乳量上报: 12 ewes, 12.5 and 17.5 kg. */
    @Test
    public void theDaysReportedMilkingIsInTheTrend() {
        PartScreens.login();
        PartScreens.click(ReportDaliyLactationActivityTest.fill(), R.id.myButtonBlue);
        // The report must be saved before the trend screen opens, or it has nothing of today to
        // show.
        PartScreens.waitForToast("上报成功！");

        LactationTrendActivity screen = PartScreens.open(tile(ApiPermission.LACTATION_S));
        String shown = PartScreens.texts(screen);
        // From the figures fill types: 12.5 + 17.5 = 30.0 kg in all, and 30.0 / 12 = 2.5 kg per
        // ewe a day.
        assertTrue(shown, shown.contains("日均泌乳羊数： 12.0 只") && shown.contains("总泌乳量： 30.0 Kg") && shown.contains("单只日均泌乳量： 2.5 Kg/只/日"));
        String chart = shadowOf((WebView) screen.findViewById(R.id.single_average_rate_chart)).getLastLoadedUrl();
        // The chart's data reaches the WebView inside the loaded URL, so the 2.5 is looked for
        // there as a quoted string.
        assertTrue(chart, chart.contains("\"2.5\""));
    }
}

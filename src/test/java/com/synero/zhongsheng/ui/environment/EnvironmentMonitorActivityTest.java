/*
 * Tests the environment monitor: the current readings in text views, the trend chart's data, a
 * narrower time range, and the teardown of the chart's WebView. The chart data is read straight
 * from private fields of ChartDoubleLineFragment through ReflectionHelpers. Renaming
 * categoryNames, seriesData, trendFragment or the screen's date and time fields therefore breaks
 * these tests with no compile error. categoryNames holds the time axis, and seriesData maps each
 * series name, such as NH3 or 温度, to one value per time.
 */
package com.synero.zhongsheng.ui.environment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.fragment.ChartDoubleLineFragment;
import com.synero.zhongsheng.ui.PartScreens;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EnvironmentMonitorActivityTest {

    /** 环境监控 shows the farm's sensor: its reading now, and its hourly readings over the last 24 hours (the screen's range) in the trend. */
    @Test
    public void theFarmsSensorReadingsAreShownNowAndOverTheRange() {
        PartScreens.login();
        EnvironmentMonitorActivity screen = PartScreens.open(tile(ApiPermission.ENV_UP));
        TextView nh3 = screen.findViewById(R.id.nh3_num);
        // An empty NH3 text means the current readings have not arrived yet; any text means they
        // have.
        Backend.waitFor(() -> nh3.length() > 0);
        ChartDoubleLineFragment trend = ReflectionHelpers.getField(screen, "trendFragment");
        Backend.waitFor(() -> ReflectionHelpers.getField(trend, "categoryNames") != null);
        String[] times = ReflectionHelpers.getField(trend, "categoryNames");
        Map<String, Object[]> lines = ReflectionHelpers.getField(trend, "seriesData");
        // At least 24 points are required, one for each hour of the 24-hour range the screen opens
        // with.
        assertTrue(times.length >= 24);
        assertEquals(times.length, lines.get("NH3").length);
        // the reading now is one the sensor took within the range, which ends now
        assertTrue(java.util.Arrays.asList(lines.get("NH3")).contains(Double.parseDouble(nh3.getText().toString())));
        // The temperature shown now must likewise be among the 温度 values. List.contains uses
        // equals on a boxed Double, so the series must hold Double values for this to match.
        assertTrue(java.util.Arrays.asList(lines.get("温度")).contains(
                Double.parseDouble(((TextView) screen.findViewById(R.id.tem_num)).getText().toString())));
    }

    /** A narrower range after the first load draws only that range's readings, none left from the wider one. */
    @Test
    public void aNarrowerRangeDrawsOnlyItsReadings() throws Exception {
        PartScreens.login();
        EnvironmentMonitorActivity screen = PartScreens.open(tile(ApiPermission.ENV_UP));
        ChartDoubleLineFragment trend = ReflectionHelpers.getField(screen, "trendFragment");
        Backend.waitFor(() -> ReflectionHelpers.getField(trend, "categoryNames") != null);
        String[] wide = ReflectionHelpers.getField(trend, "categoryNames");
        TextView endDate = ReflectionHelpers.getField(screen, "endDateText");
        TextView endTime = ReflectionHelpers.getField(screen, "endTimeSelectContetTime");
        // The start is set three hours before the end the screen shows. An end of 10:00 gives a
        // start of 07:00, and an end of 01:00 gives 22:00 on the previous date, which the date
        // field then shows.
        long start = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                .parse(endDate.getText() + " " + endTime.getText()).getTime() - 3 * 3600000L;
        ((TextView) ReflectionHelpers.getField(screen, "startDateText")).setText(DateFormatUtils.format(start, "yyyy-MM-dd"));
        ((TextView) ReflectionHelpers.getField(screen, "startTimeSelectContetTime")).setText(DateFormatUtils.format(start, "HH:mm"));
        // The private query is called directly instead of through the date pickers, and the start
        // fields set above are the only input changed.
        ReflectionHelpers.callInstanceMethod(screen, "queryByTimeRange");
        // This compares references, so the wait ends as soon as the fragment holds a new array,
        // whatever that array contains.
        Backend.waitFor(() -> ReflectionHelpers.getField(trend, "categoryNames") != wide);
        String[] times = ReflectionHelpers.getField(trend, "categoryNames");
        Map<String, Object[]> lines = ReflectionHelpers.getField(trend, "seriesData");
        // Three hours hold fewer points than the wider first range. A shorter axis therefore shows
        // that the old readings were replaced rather than added to.
        assertTrue(times.length < wide.length);
        assertEquals(times.length, lines.get("NH3").length);
    }

    /** Closing the screen destroys its trend's WebView. */
    @Test
    public void closingTheScreenDestroysTheTrend() {
        PartScreens.login();
        // The screen is built through a controller rather than PartScreens.open, so the test can
        // drive pause, stop and destroy itself.
        ActivityController<EnvironmentMonitorActivity> screen = Robolectric.buildActivity(EnvironmentMonitorActivity.class,
                tile(ApiPermission.ENV_UP)).setup();
        PartScreens.settle();
        // The WebView is held before teardown so that its shadow can be asked afterwards whether
        // destroy() was called on it.
        WebView chart = ((ChartDoubleLineFragment) ReflectionHelpers.getField(screen.get(), "trendFragment")).mChart;
        screen.pause().stop().destroy();
        assertTrue(shadowOf(chart).wasDestroyCalled());
    }
}

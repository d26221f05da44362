package com.synero.zhongsheng.ui.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.sell.SellChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import org.apache.commons.lang3.time.DateFormatUtils;

/** The sale chart fetches the sale report and hands its chart page the echarts option built from it. */
@RunWith(RobolectricTestRunner.class)
public class SellChartActivityTest {

    @Test
    public void chartPageGetsTheOptionOfTheFetchedReport() {
        PartScreens.login();
        SellChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SELL_CHART));
        WebView chart = screen.findViewById(R.id.chart1);
        Backend.waitFor(() -> shadowOf(chart).getLastEvaluatedJavascript() != null);
        String script = shadowOf(chart).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:loadEcharts('{") && script.contains("出售"));
    }

    /** 默认前一年: the range starts on today's date a year back, not on 1 January of last year. */
    @Test
    public void theRangeStartsOnTheSameDayAYearBack() {
        PartScreens.login();
        SellChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SELL_CHART));
        Calendar yearBack = Calendar.getInstance();
        yearBack.add(Calendar.YEAR, -1);
        assertEquals(DateFormatUtils.format(yearBack, "yy-MM-dd"), ((TextView) screen.findViewById(R.id.start_time_tv)).getText().toString());
    }
}

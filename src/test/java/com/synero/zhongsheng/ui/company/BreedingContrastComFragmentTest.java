/*
 * Checks the mating analysis opened from the data table's row 1 cell. One test inseminates a ewe
 * and expects one breeding-ewe mating in both the summary text and the total counter. The other
 * opens the analysis without new data and switches the page's own chart to months. It expects the
 * first of twelve monthly points to appear only after that tap.
 */
package com.synero.zhongsheng.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;

/** 配种 (the data table's 配种 cell): an insemination through the app counts in the range and in the month. */
@RunWith(RobolectricTestRunner.class)
public class BreedingContrastComFragmentTest {

    @Test
    public void anInseminationCountsAsABreedingEwesMating() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");

        CompanyTrendAndAnalysisActivity matings = AbortionAnalysisComFragmentTest.fromTable("1");
        String shown = PartScreens.texts(matings);
        assertTrue(shown, shown.contains("总配种数: 1只\n基础母羊配种: 1只\n后备母羊配种: 0只"));
        assertEquals("1", ((TextView) matings.findViewById(R.id.total_num_tv)).getText().toString());
    }

    /** Tapping 月份 turns the matings chart into months: the month twelve months back appears in it. */
    @Test
    public void theMonthTabShowsTheMatingsByMonth() {
        PartScreens.login();
        CompanyTrendAndAnalysisActivity matings = AbortionAnalysisComFragmentTest.fromTable("1");
        // The first fragment of the screen is taken as the page that holds the chart and its 月份
        // control.
        View page = matings.getSupportFragmentManager().getFragments().get(0).getView();
        WebView chart = page.findViewById(R.id.breed_num_chart);
        // Truncating today to its month and going back 11 months gives the first of twelve months
        // ending with the current one, formatted yyyy-MM-dd with day 01.
        String firstMonth = DateFormatUtils.format(DateUtils.addMonths(DateUtils.truncate(new Date(), Calendar.MONTH), -11), "yyyy-MM-dd");
        // Before the tap the chart must not contain that date, which shows the later match comes
        // from switching to months.
        assertFalse(String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains(firstMonth));

        page.findViewById(R.id.select_right).performClick(); // the page's 月份, not the screen's 分析 tab
        PartScreens.settle();
        String months = shadowOf(chart).getLastEvaluatedJavascript();
        assertTrue(months, months.contains("\"" + firstMonth + "\""));
    }
}

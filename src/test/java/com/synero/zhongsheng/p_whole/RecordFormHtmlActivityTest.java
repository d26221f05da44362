package com.synero.zhongsheng.p_whole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.feed.FeedingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 饲喂单查阅 and 舍饲喂量查阅 after a feed-out of the day (one test, as both read the day's feedings): a column for each feeding plan
 * fed out and a row for each material it fed, with the amount; the plan's feeding shared over the sheds, with their total.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordFormHtmlActivityTest {

    @Test
    public void theDaysFeedingIsTabledUnderItsPlanAndSharedOverTheSheds() {
        PartScreens.login();
        FeedingActivityTest.feedOut("90"); // of the seeded plan's feed batch

        RecordFormHtmlActivity sheet = PartScreens.open(PartScreens.tile(ApiPermission.FEEDING_CONSULT));
        WebView plans = sheet.findViewById(R.id.feeding_record_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(plans).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        String byPlan = shadowOf(plans).getLastLoadedUrl();
        assertTrue(byPlan, byPlan.contains("\"label\":\"育肥羊日粮\"") && byPlan.contains("\"forage\":\"演示玉米\""));
        assertTrue(byPlan, byPlan.contains("\"blankingNum0\":90"));

        RecordFormHtmlActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.FEEDING_CONSULT_SHED));
        WebView table = screen.findViewById(R.id.feeding_record_shed_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(table).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        String page = shadowOf(table).getLastLoadedUrl();
        Matcher fed = Pattern.compile("\"feedingNum0\":([0-9.]+)").matcher(page);
        double total = 0;
        int sheds = 0;
        while (fed.find()) {
            total += Double.parseDouble(fed.group(1));
            sheds++;
        }
        assertTrue(page, page.contains("育肥羊日粮") && page.contains("1号羊舍") && sheds == 2);
        assertEquals(90, total, 0.01);

        // a 合计 column over the sheds' totals, which the rows carry under the keys it names
        assertTrue(page, page.contains("\"feedingNum\":\"feedingNum\",\"grayMatter\":\"grayMatter\",\"label\":\"合计\",\"livestock\":\"livestock\""));
        Matcher shedTotal = Pattern.compile("\"feedingNum\":([0-9.]+)").matcher(page);
        double totals = 0;
        while (shedTotal.find()) {
            totals += Double.parseDouble(shedTotal.group(1));
        }
        assertEquals(90, totals, 0.01);
    }
}

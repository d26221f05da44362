package com.synero.zhongsheng.p_whole;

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

/** 饲喂单查阅: the table page gets a column for each feeding plan fed out that day and a row for each material it fed, with the amount. */
@RunWith(RobolectricTestRunner.class)
public class RecordFormHtmlActivityTest {

    @Test
    public void theDaysFeedingIsTabledUnderItsPlan() {
        PartScreens.login();
        double fed = FeedingActivityTest.feedTheSeededPlan();
        RecordFormHtmlActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.FEEDING_CONSULT));
        WebView table = screen.findViewById(R.id.feeding_record_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(table).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        String page = shadowOf(table).getLastLoadedUrl();
        assertTrue(page, page.contains("\"label\":\"育肥羊日粮\"") && page.contains("\"forage\":\"演示玉米\""));
        assertTrue(page, page.contains("\"blankingNum0\":" + fed));
    }
}

/*
 * The material screens hand their rows to a table page by loading a javascript:onSubmit URL into a
 * WebView, and the test reads the rows from that URL. It submits a use of 12.345 for the first
 * feed found, checks that the update screen shows the feed at 12.35, reports on 物料记录 and checks
 * that the submit button is gone on reopening.
 */
package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 物料上报: the day's use of a feed reported on its table is what 物料修改 shows for the day (rounded to two decimals), and 物料记录 reports it on once. */
@RunWith(RobolectricTestRunner.class)
public class MaterialReportTableHtmlActivityTest {

    @Test
    public void aFeedsReportedUseIsShownAgainAndReportedOn() throws InterruptedException {
        PartScreens.login();
        MaterialReportTableHtmlActivity report = PartScreens.open(PartScreens.tile(ApiPermission.M_REPORT));
        // The first forageName in the rows names the feed, and it is reused in the submitted row
        // and the later checks.
        Matcher feed = Pattern.compile("\"forageName\":\"([^\"]+)\"").matcher(table(report));
        assertTrue(table(report), feed.find());
        String rows = "[{\"forageName\":\"" + feed.group(1) + "\",\"consumeNumber\":\"12.345\"}]";
        Thread bridge = new Thread(() -> report.clickSubmit(rows)); // as the table page sends it, on the WebView's bridge thread
        bridge.start();
        // Joining makes sure clickSubmit has returned before the toast is awaited.
        bridge.join();
        PartScreens.waitForToast("提交成功！");

        MaterialReportTableHtmlUpdateActivity update = PartScreens.open(PartScreens.tile(ApiPermission.M_REPORT_UPDATE));
        // Shown with two decimals: 12.345 becomes 12.35.
        assertTrue(table(update), table(update).contains("\"forageName\":\"" + feed.group(1) + "\"") && table(update).contains("\"consumeNumber\":\"12.35\""));

        ReporMaterialListHtmlActivity records = PartScreens.open(PartScreens.tile(ApiPermission.M_SITUATION));
        // Submit is clicked only once the button is visible and the rows have arrived.
        Backend.waitFor(() -> records.findViewById(R.id.submit).getVisibility() == View.VISIBLE && table(records).contains("consumeNumber"));
        PartScreens.click(records, R.id.submit);
        PartScreens.waitForToast("上报成功");
        ReporMaterialListHtmlActivity again = PartScreens.open(PartScreens.tile(ApiPermission.M_SITUATION));
        Backend.waitFor(() -> table(again).contains("consumeNumber"));
        // On reopening the button is GONE, so the day counts as reported and cannot be reported
        // again.
        assertEquals(View.GONE, again.findViewById(R.id.submit).getVisibility());
    }

    /** The rows the screen last handed its table page. */
    static String table(android.app.Activity screen) {
        WebView page = screen.findViewById(R.id.table_html);
        // String.valueOf turns a null last URL into "null", which fails the prefix test, so the
        // wait goes on. The wait ends on the first javascript:onSubmit load.
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        return shadowOf(page).getLastLoadedUrl();
    }
}

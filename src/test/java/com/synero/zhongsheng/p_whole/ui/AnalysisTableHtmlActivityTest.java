/*
 * Sells one sheep, then follows the app's own path to the sales analysis. The home's 工作动态 card
 * opens the data table, and the table's analysis call opens AnalysisTableHtmlActivity. Each
 * WebView is polled until its page is handed data through a javascript:onSubmit URL. The last
 * loaded URL is then searched as text for the expected rows.
 */
package com.synero.zhongsheng.p_whole.ui;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sell.SellOnlySheepActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 销售 of the data table: the farm's sheep sold, tabled by stage and their total. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTableHtmlActivityTest {

    @Test
    public void aSheepSoldIsTabledUnderItsStage() {
        PartScreens.login();
        SellOnlySheepActivityTest.sell("Y__DM0003");
        // Waiting for the sale's toast keeps the tables from being read before the sale is done.
        PartScreens.waitForToast("出售成功！");
        // the farm's 销售 cell of the data table (home 工作动态)
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        PartScreens.click(home, R.id.new_home_work_bulletin);
        TableHtmlActivity data = PartScreens.open(PartScreens.started(home));
        Backend.waitFor(() -> String.valueOf(shadowOf((WebView) data.findViewById(R.id.table_html)).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        data.clickToAnalysis("13", "2");
        AnalysisTableHtmlActivity screen = PartScreens.open(shadowOf(data).getNextStartedActivity());
        WebView table = screen.findViewById(R.id.table_html);
        // Polling for a 合计 row of 1, not just any onSubmit URL, waits until the sale is counted,
        // so the stage rows checked next come from that same data.
        Backend.waitFor(() -> String.valueOf(shadowOf(table).getLastLoadedUrl()).contains("\"pro0\":\"合计\",\"pro1\":\"1\""));
        String page = shadowOf(table).getLastLoadedUrl();
        assertTrue(page, page.contains("{\"pro0\":\"基础母羊\",\"pro1\":\"1\"}") && page.contains("{\"pro0\":\"羊羔\",\"pro1\":\"0\"}"));
    }
}

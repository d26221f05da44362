package com.synero.zhongsheng.p_whole.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 转入统计 of the home's analyses: the table lists the sheep turned in by stage and their total. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisTableHtmlActivityTest {

    @Test
    public void theSheepTurnedInAreTabledByStage() {
        PartScreens.login();
        // the extras P_NewHomeActivity.startAnalysisActivity gives 转入统计
        Intent turnedIn = PartScreens.child(AnalysisTableHtmlActivity.class, "title", "转入(演示牧场)", "typeStr", "转入",
                "farmType", "1", "json", "[{\"key\":\"1\",\"value\":\"演示牧场\"}]");
        turnedIn.putExtra("startTime", System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        turnedIn.putExtra("endTime", System.currentTimeMillis());
        turnedIn.putExtra("type", 11);
        AnalysisTableHtmlActivity screen = PartScreens.open(turnedIn);
        WebView table = screen.findViewById(R.id.table_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(table).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        String page = shadowOf(table).getLastLoadedUrl();
        assertTrue(page, page.contains("{\"pro0\":\"羊羔\",\"pro1\":\"5\"}") && page.contains("{\"pro0\":\"合计\",\"pro1\":\"8\"}"));
    }
}

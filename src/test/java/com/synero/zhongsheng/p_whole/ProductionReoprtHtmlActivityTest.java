package com.synero.zhongsheng.p_whole;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** 生产日报, opened from the home's 今日任务 card: a row a day of the month with the farm's figures. */
@RunWith(RobolectricTestRunner.class)
public class ProductionReoprtHtmlActivityTest {

    /** A lambing of one lamb today is today's row: the 9 sheep and the lamb in stock, one litter, one lamb, nothing else. */
    @Test
    public void todaysLambingIsTodaysRow() {
        Intent start = PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9201");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.new_home_today_task) != null);
        PartScreens.click(home, R.id.new_home_today_task);
        ProductionReoprtHtmlActivity report = PartScreens.open(PartScreens.started(home));
        WebView page = report.findViewById(R.id.production_report_view);
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        String data = shadowOf(page).getLastLoadedUrl();
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd"));
        assertTrue(data, data.contains("[\"存栏\",\"配种\",\"分娩\",\"产羔\",\"死胎\",\"死亡\",\"淘汰\",\"销售\",\"断奶\"]]"));
        assertTrue(data, data.contains("\"" + today + "\"]") && data.contains("[10.0,0.0,1.0,1.0,0.0,0.0,0.0,0.0,0.0]]"));
    }
}

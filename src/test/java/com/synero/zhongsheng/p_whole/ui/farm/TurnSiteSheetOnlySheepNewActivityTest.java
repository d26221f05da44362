package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.TableHtmlActivityTest;
import com.synero.zhongsheng.p_whole.ui.home.DeathDayAndMonthAnalysisActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.age.AgeStructureAnalysisActivity;
import com.synero.zhongsheng.ui.company.DeathTrendComFragmentTest;
import com.synero.zhongsheng.ui.login.LoginActivityTest;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/**
 * Dispatch sheets of sheep turned between farms (seeded: one the farm turns out, one it receives): each waits under its own
 * tab (待转出, 待接收); once turned out or received it leaves the tab, and 转场调度列表 keeps it with when and by whom; a sheet
 * received moves its sheep into the receiving farm, where they count from then on (the past of the farm that turned them
 * out keeps them, and the records made there before).
 */
@RunWith(RobolectricTestRunner.class)
public class TurnSiteSheetOnlySheepNewActivityTest {

    @Test
    public void eachSheetWaitsUnderItsTabAndIsKeptOnceDone() {
        PartScreens.login();
        TurnSiteSheetOnlySheepNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SITE_TURN));
        confirmTheSheet(screen, R.id.wait_turn_rb, "转场调度单1");
        assertEquals("转出成功", PartScreens.toast());
        confirmTheSheet(screen, R.id.wait_receive_rb, "转场调度单2");
        assertEquals("接收成功", PartScreens.toast());

        TurnSiteOnlySheepSheetListActivity history = PartScreens.open(PartScreens.tile(ApiPermission.SITE_TURN_LIST));
        PartScreens.layOut(history.getWindow().getDecorView());
        String turned = PartScreens.texts(history);
        assertTrue(turned, turned.contains("转场调度单1\n演示牧场 → 二分场"));
        assertTrue(turned, turned.matches("(?s).*转出：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d 演示用户.*"));
        history.findViewById(R.id.receive_record_rb).performClick();
        PartScreens.settle();
        PartScreens.layOut(history.getWindow().getDecorView());
        String received = PartScreens.texts(history);
        assertTrue(received, received.contains("转场调度单2\n二分场 → 演示牧场"));
        assertTrue(received, received.matches("(?s).*接收：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d 演示用户.*"));

        // DM0005 checked and aborted at 演示牧场 and DM0003 dead there, then 二分场's user receives sheet 1 (DM0005, DM0006): 年龄结构
        // of 二分场 then counts those two ewes, and its 孕检记录表 and 流产报表 hold none of DM0005's records made before
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0005");
        AbortionFormActivityTest.report("DM0005");
        DeathDayAndMonthAnalysisActivityTest.reportDeadOn("DM0003", LocalDate.now());
        LoginActivityTest.register("二分场员工", "erfen", 1);
        PartScreens.login("erfen", "pw12345");
        confirmTheSheet(PartScreens.open(PartScreens.tile(ApiPermission.SITE_TURN)), R.id.wait_receive_rb, "转场调度单1");
        AgeStructureAnalysisActivity ages = PartScreens.open(PartScreens.tile(ApiPermission.AGE_STRUCTURE_ANALYSIS));
        WebView chart = ages.findViewById(R.id.pie_chart);
        Backend.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains("分布图<共2只>"));
        TextView checks = PartScreens.open(PartScreens.tile(ApiPermission.PREGNANCY_FORM)).findViewById(R.id.num_tv);
        Backend.waitFor(() -> "孕检共：0 只".contentEquals(checks.getText()));
        assertEquals(View.GONE, PartScreens.open(PartScreens.tile(ApiPermission.ABORTION_FORM)).findViewById(R.id.content_container).getVisibility());

        // 演示牧场's table keeps the past: its nine sheep at the day's start, three fewer at its end, and the check made there;
        // so do its 孕检记录表 (DM0005's check in her fold then), 流产报表 and 死亡分析 (DM0003 of the five ewes there this month)
        PartScreens.login();
        String data = shadowOf((WebView) TableHtmlActivityTest.openTable().findViewById(R.id.table_html)).getLastLoadedUrl();
        assertTrue(data, data.contains("存栏\",\"1\":9,\"all\":9}") && data.contains("存栏\",\"1\":\"6\",\"all\":\"6\"}"));
        assertTrue(data, data.contains("{\"type\":\"孕检\",\"smalltype\":\"只数\",\"1\":\"1\",\"all\":\"1\"}"));
        WebView page = PartScreens.open(PartScreens.tile(ApiPermission.PREGNANCY_FORM)).findViewById(R.id.table_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("2号羊舍2-1栏"));
        assertEquals("Y__DM0005", AbortionFormActivityTest.rows(PartScreens.open(PartScreens.tile(ApiPermission.ABORTION_FORM))).get(0).get(0));
        String deaths = PartScreens.texts(DeathTrendComFragmentTest.analysisTile("死亡分析"));
        assertTrue(deaths, deaths.contains("基础母死亡：1只,  成活率：80.00%"));
    }

    /** Opens the tab, which lists only the sheet named, confirms it, and sees the tab empty. */
    public static void confirmTheSheet(TurnSiteSheetOnlySheepNewActivity screen, int tab, String sheet) {
        screen.findViewById(tab).performClick();
        RecyclerView sheets = screen.findViewById(R.id.sheet_rl);
        Backend.waitFor(() -> sheets.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(screen, sheet));
        PartScreens.layOut(sheets);
        sheets.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        screen.getSupportFragmentManager().findFragmentByTag("turnSiteConfirm").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        Backend.waitFor(() -> sheets.getAdapter().getItemCount() == 0);
    }
}

package com.synero.zhongsheng.p_whole.ui;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.TurnSiteSheetOnlySheepNewActivityTest;
import com.synero.zhongsheng.p_whole.ui.home.DeathDayAndMonthAnalysisActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingListPActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.CompanyTrendAndAnalysisActivity;
import com.synero.zhongsheng.ui.sell.SellOnlySheepActivityTest;
import com.synero.zhongsheng.ui.wean.ewe.EweWeaningActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 数据统计与分析 (the home's work bulletin): its figures, their analyses, and its contrast dialog (CustomConstratContentDialog). */
@RunWith(RobolectricTestRunner.class)
public class TableHtmlActivityTest {

    /** A shed picked and added in the dialog is the table's one contrast unit, and the dialog lists it when reopened. */
    @Test
    public void aShedAddedInTheContrastDialogIsTheTablesUnit() {
        PartScreens.login();
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        PartScreens.click(home, R.id.new_home_work_bulletin);
        TableHtmlActivity table = PartScreens.open(PartScreens.started(home));
        addTheFirstShedAsContrast(table);
        PartScreens.settle();
        assertEquals("自定义了 1 个对比单元", ((TextView) table.findViewById(R.id.contrast_content_tv)).getText().toString());
        PartScreens.click(table, R.id.contrast_content_tv);
        assertTrue(PartScreens.dialogTexts(table, "constratDialog").contains("选择栏舍\n1号羊舍\n全部清空"));
    }

    /** The contrast unit confirmed (the first shed) stays the table's one column when the range changes. */
    @Test
    public void theContrastUnitStaysWhenTheRangeChanges() {
        PartScreens.login();
        TableHtmlActivity table = openTable();
        addTheFirstShedAsContrast(table);
        WebView page = table.findViewById(R.id.table_html);
        Backend.waitFor(() -> shadowOf(page).getLastLoadedUrl().contains("\"property\":\"11\""));
        String picked = shadowOf(page).getLastLoadedUrl();
        table.findViewById(R.id.end_time_tv).performClick();
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        end.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> !picked.equals(shadowOf(page).getLastLoadedUrl()));
        String data = shadowOf(page).getLastLoadedUrl();
        assertTrue(data, data.contains("\"property\":\"11\"") && !data.contains("\"property\":\"1\""));
    }

    /**
     * A death (dated yesterday), a sale and a dispatch sheet of two sheep turned out, through their screens, count in the
     * farm's column and the total as their pages count them, and leave the farm's stock two less at the end; a cell of 死亡
     * opens the death analysis, one of 销售 the sale table. With the range ending yesterday the death and the stock after
     * it count, the sale does not.
     */
    @Test
    public void aDeathAndASaleAreTabledAndTheirCellsOpenTheirAnalyses() {
        PartScreens.login();
        DeathDayAndMonthAnalysisActivityTest.reportDeadOn("DM0009", LocalDate.now().minusDays(1));
        SellOnlySheepActivityTest.sell("Y__DM0003");
        PartScreens.waitForToast("出售成功！");
        TurnSiteSheetOnlySheepNewActivityTest.confirmTheSheet(PartScreens.open(tile(ApiPermission.SITE_TURN)), R.id.wait_turn_rb, "转场调度单1");

        TableHtmlActivity table = openTable();
        String data = shadowOf((WebView) table.findViewById(R.id.table_html)).getLastLoadedUrl();
        assertTrue(data, data.contains("{\"label\":\"演示牧场\",\"property\":\"1\",\"width\":0},{\"label\":\"合计\",\"property\":\"all\""));
        // the lambs born in the range (another test of this class lambs a ewe) join the stock at the end
        Matcher born = Pattern.compile("\"产羔\",\"smalltype\":\"只数\",\"1\":\"(\\d+)\"").matcher(data);
        int endStock = 7 + (born.find() ? Integer.parseInt(born.group(1)) : 0);
        assertTrue(data, data.contains("存栏\",\"1\":9,\"all\":9}") && data.contains("存栏\",\"1\":\"" + endStock + "\",\"all\":\"" + endStock + "\"}"));
        assertTrue(data, data.contains("{\"type\":\"死亡\",\"smalltype\":\"死亡\",\"1\":\"1\",\"all\":\"1\"}"));
        assertTrue(data, data.contains("{\"type\":\"销售\",\"smalltype\":\"销售\",\"1\":\"1\",\"all\":\"1\"}"));
        assertTrue(data, data.contains("{\"type\":\"转出\",\"smalltype\":\"转出\",\"1\":\"2\",\"all\":\"2\"}"));

        // the page calls back with the row and the column (after the two label columns) of the cell tapped
        table.clickToAnalysis("2", "2");
        Intent deaths = shadowOf(table).getNextStartedActivity();
        assertEquals(CompanyTrendAndAnalysisActivity.class.getName(), deaths.getComponent().getClassName());
        assertEquals("死亡(演示牧场)", deaths.getStringExtra("title"));
        table.clickToAnalysis("13", "2");
        Intent sales = shadowOf(table).getNextStartedActivity();
        assertEquals(AnalysisTableHtmlActivity.class.getName(), sales.getComponent().getClassName());
        assertEquals("销售(演示牧场)", sales.getStringExtra("title"));

        table.findViewById(R.id.end_time_tv).performClick();
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        end.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WebView page = table.findViewById(R.id.table_html);
        Backend.waitFor(() -> !data.equals(shadowOf(page).getLastLoadedUrl()));
        String untilYesterday = shadowOf(page).getLastLoadedUrl();
        assertTrue(untilYesterday, untilYesterday.contains("{\"type\":\"死亡\",\"smalltype\":\"死亡\",\"1\":\"1\",\"all\":\"1\"}"));
        assertTrue(untilYesterday, untilYesterday.contains("{\"type\":\"销售\",\"smalltype\":\"销售\",\"1\":\"0\",\"all\":\"0\"}"));
        assertTrue(untilYesterday, untilYesterday.contains("存栏\",\"1\":\"8\",\"all\":\"8\"}"));
    }

    /** A pregnancy check (two ewes checked: one found pregnant, one not) and a weaning (a ewe, a lamb) through their screens count in the farm's column and the total. */
    @Test
    public void aPregnancyCheckAndAWeaningAreTabled() {
        PartScreens.login();
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0004");
        AlreadyPregnancyActivityTest.reportPregnant("DM0008");
        EweWeaningActivityTest.wean("Y__DM0006");
        LambWaitingListPActivityTest.weanALamb();

        String data = shadowOf((WebView) openTable().findViewById(R.id.table_html)).getLastLoadedUrl();
        assertTrue(data, data.contains("{\"type\":\"孕检\",\"smalltype\":\"只数\",\"1\":\"2\",\"all\":\"2\"}"));
        assertTrue(data, data.contains("{\"type\":\"孕检\",\"smalltype\":\"未孕\",\"1\":\"1\",\"all\":\"1\"}"));
        assertTrue(data, data.contains("{\"type\":\"断奶\",\"smalltype\":\"母羊\",\"1\":\"1\",\"all\":\"1\"}"));
        assertTrue(data, data.contains("{\"type\":\"断奶\",\"smalltype\":\"羊羔\",\"1\":\"1\",\"all\":\"1\"}"));
    }

    /** 数据统计与分析 opened from the home's work bulletin, once its page has the table's data. */
    public static TableHtmlActivity openTable() {
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        PartScreens.click(home, R.id.new_home_work_bulletin);
        TableHtmlActivity table = PartScreens.open(PartScreens.started(home));
        WebView page = table.findViewById(R.id.table_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        return table;
    }

    /** Opens the contrast dialog, picks the first shed, adds it and confirms. */
    private static void addTheFirstShedAsContrast(TableHtmlActivity table) {
        PartScreens.click(table, R.id.contrast_content_tv);
        PartScreens.dialogTexts(table, "constratDialog");
        View dialog = table.getSupportFragmentManager().findFragmentByTag("constratDialog").getView();
        dialog.findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.clickRow(table, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        dialog.findViewById(R.id.add_shed_iv).performClick();
        PartScreens.settle();
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
    }
}

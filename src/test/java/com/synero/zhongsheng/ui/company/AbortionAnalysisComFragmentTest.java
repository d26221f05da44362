/*
 * Reports an abortion through the app and checks it in the company analysis reached from the
 * home's data table. A ewe is inseminated, checked pregnant, then reported aborted on the submit
 * screen until the success toast appears. fromTable is the shared route into that analysis, reused
 * by other tests in the package with their own row keys. It opens the home, taps the work
 * bulletin, waits for the table page to be filled, and asks the table to open the analysis for the
 * given row.
 */
package com.synero.zhongsheng.ui.company;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.P_NewHomeActivity;
import com.synero.zhongsheng.p_whole.ui.TableHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitabortion.SubmitAbortionActivity;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 流产 (the data table's 流产 cell): an abortion reported through the app counts under the ewe's stage, by day and by month. */
@RunWith(RobolectricTestRunner.class)
public class AbortionAnalysisComFragmentTest {

    /** A ewe inseminated and checked pregnant aborts: one abortion of a breeding ewe checked early in pregnancy. */
    @Test
    public void anAbortionOfAnEweCheckedPregnantCountsAsEarlyPregnancy() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        // The pregnancy check is what the test relies on to place the abortion under 已检妊娠前期 rather
        // than 未检母羊.
        AlreadyPregnancyActivityTest.reportPregnant("DM0008");
        SubmitAbortionActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_ABORTION));
        ((EarTagPickerView) report.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText("DM0008");
        PartScreens.click(report, R.id.submit_btn_submit);
        // Waiting for the toast makes sure the report has gone through before the analysis is
        // opened.
        PartScreens.waitForToast("上报成功");

        CompanyTrendAndAnalysisActivity abortions = fromTable("8");
        String shown = PartScreens.texts(abortions);
        assertTrue(shown, shown.contains("总流产：1只(基础母羊：1只 ; 后备母羊：0只)\n未检母羊：0只 ; 已检妊娠前期：1只 ; 妊娠后期：0只"));
        String days = shadowOf((WebView) abortions.findViewById(R.id.day_life_rate_chart)).getLastEvaluatedJavascript();
        // The day chart keys its point by today's date as yyyy-MM-dd and the month chart by yy-MM,
        // each paired with the quoted count 1.
        assertTrue(days, days.contains("[\"" + DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd") + "\",\"1\"]"));
        String months = shadowOf((WebView) abortions.findViewById(R.id.month_life_rate_chart)).getLastEvaluatedJavascript();
        assertTrue(months, months.contains("[\"" + DateFormatUtils.format(System.currentTimeMillis(), "yy-MM") + "\",\"1\"]"));
    }

    /** The analysis a tap on the farm's cell of the data table's row opens (数据统计与分析, from the home's work bulletin). */
    public static CompanyTrendAndAnalysisActivity fromTable(String row) {
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        PartScreens.click(home, R.id.new_home_work_bulletin);
        TableHtmlActivity table = PartScreens.open(PartScreens.started(home));
        WebView page = table.findViewById(R.id.table_html);
        // Waits until the table page has been given its data, seen as a last loaded URL beginning
        // with javascript:onSubmit, before tapping a cell. String.valueOf keeps a null URL from
        // throwing.
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        table.clickToAnalysis(row, "2");
        // Opens the analysis activity from the intent the table just started.
        return PartScreens.open(PartScreens.started(table));
    }
}

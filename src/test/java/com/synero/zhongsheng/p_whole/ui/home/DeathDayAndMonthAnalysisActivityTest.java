/*
 * The test reports two deaths on the death form. It reaches the trend screen by clicking the home
 * page's death card, then checks the summary texts and the data loaded into the day chart.
 * reportDeadOn is shared with other tests. It sets the form's date through the date picker dialog
 * first, then submits through SubmitDeathActivityTest.report. It counts success only on a toast
 * shown after that point, so an earlier "上报成功" toast cannot satisfy it.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;
import com.synero.zhongsheng.util.DateUtil;

import org.apache.commons.lang3.time.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DeathDayAndMonthAnalysisActivityTest {

    /**
     * Two breeding ewes reported dead today, one dated yesterday: the day tab counts each on the day she died. 基础母羊
     * keeps 3 of the 4 there today (75%, one death), and yesterday 4 of 5 (80%, one death).
     */
    @Test
    public void aEweReportedDeadShowsInTheDayAndMonthTrend() {
        // The login intent is kept so that the home page can be built from it later.
        Intent login = PartScreens.login();
        // Reported without changing the form's date, unlike DM0004 below.
        SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), "DM0003", false);
        PartScreens.waitForToast("上报成功");
        reportDeadOn("DM0004", LocalDate.now().minusDays(1));
        // Builds the home page directly from the login intent.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, login).setup().get();
        // Polls until the death card is in the view tree.
        Backend.waitFor(() -> home.findViewById(R.id.home_death_card) != null);
        PartScreens.click(home, R.id.home_death_card);
        // Opens the activity that the card click started from home.
        DeathDayAndMonthAnalysisActivity trend = PartScreens.open(PartScreens.started(home));
        PartScreens.layOut(trend.getWindow().getDecorView());
        PartScreens.settle();
        String shown = PartScreens.texts(trend);
        // 75.0% with one death matches 3 of 4 ewes kept today.
        assertTrue(shown, shown.contains("75.0%(1只)") && shown.contains("基础母死亡：1只,  成活率：75.00%"));
        String yesterday = DateFormatUtils.format(DateUtil.getYesterdayLong(new Date()), "yyyy/MM/dd");
        // The range label shows yesterday's date, with slashes, as both its start and its end.
        assertTrue(shown, shown.contains(yesterday + "-" + yesterday + " 成活率"));
        // Position 5 of the type spinner limits the day chart to 基础母.
        PartScreens.pick(trend.findViewById(R.id.day_type_sp), 5); // 基础母
        WebView chart = trend.findViewById(R.id.day_life_rate_chart);
        String days = shadowOf(chart).getLastLoadedUrl();
        // The chart's loaded page lists each day as date, rate and deaths; today reads 75.00 with
        // 1 death.
        assertTrue(days, days.contains("[\"" + LocalDate.now() + "\",\"75.00\",\"1\""));
        // Skipped on the first of the month, when yesterday falls in the previous month.
        if (LocalDate.now().getDayOfMonth() > 1) assertTrue(days, days.contains("[\"" + LocalDate.now().minusDays(1) + "\",\"80.00\",\"1\""));
    }

    /** Reports the sheep dead (as SubmitDeathActivityTest.report does) on the day picked on the form's date. */
    public static void reportDeadOn(String tag, LocalDate day) {
        SubmitDeathActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH));
        // Clicking this field opens a DatePickerDialog, fetched as the latest dialog.
        screen.findViewById(R.id.treat_next_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so March (3) is passed as 2.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();
        // Remembers the toast count so that the wait below needs a newer toast.
        int toasts = ShadowToast.shownToastCount();
        SubmitDeathActivityTest.report(screen, tag, false);
        Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts && "上报成功".equals(PartScreens.toast()));
    }
}

package com.synero.zhongsheng.p_whole.ui;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import android.widget.TextView;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.charts.breed.RamAnalysisActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.CompanyTrendAndAnalysisActivity;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class P_NewHomeActivityTest {

    @Test
    public void loggingOutFromTheDrawerSignsOutAndShowsLogin() {
        PartScreens.login();
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        NavigationView drawer = home.findViewById(R.id.main_navi_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.login_out));
        PartScreens.waitForToast("退出登陆");
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(LoginUtils.getUser());
    }

    /**
     * The breeding plan card of the warning page: an insemination and the two ewes of a natural mating this month are what
     * the month reaches against the farm's plan of 30, a mating entered now but dated last month is not; tapped, its plan-index dialog lists the month's plan,
     * what was done and the gap, with their totals.
     */
    @Test
    public void theBreedingPlanCardCountsTheMonthsInseminations() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        RamAnalysisActivityTest.mateFold("Y__DM0001", 1); // 2-2栏's DM0008 and DM0009
        BreedingActivityTest.mate("Y__DM0003", Calendar.getInstance().get(Calendar.DAY_OF_MONTH)); // the last day of last month
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        TextView gap = home.findViewById(R.id.breed_tow_tv);
        Backend.waitFor(() -> "27只".contentEquals(gap.getText()));
        PartScreens.click(home, R.id.breed_layout);
        String shown = PartScreens.dialogTexts(home, "targDialog");
        assertTrue(shown, shown.contains("配种计划指标"));
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertTrue(shown, shown.contains("合计\n30\n3\n-27\n" + month + "月\n30\n3\n-27"));
    }

    /** The analysis filter (ConfirmFilterDataAnalysisDialog): an area and a start date picked and confirmed are the scope and range the home shows and the dialog reopens with. */
    @Test
    public void theFilterDialogsChoiceIsTheHomesScope() {
        PartScreens.login();
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        PartScreens.click(home, R.id.zoom_filter_layout);
        PartScreens.dialogTexts(home, "filterDialog");
        View dialog = home.getSupportFragmentManager().findFragmentByTag("filterDialog").getView();
        PartScreens.pick(dialog.findViewById(R.id.area_sp), 1);
        dialog.findViewById(R.id.start_time_tv).performClick();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH), 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        String start = String.format("%ty-%<tm-01", lastMonth);
        String end = String.format("%ty-%<tm-%<td", Calendar.getInstance());
        assertEquals("<一区> " + start + " - " + end, ((TextView) home.findViewById(R.id.filter_data_tv)).getText() + " "
                + ((TextView) home.findViewById(R.id.filter_time_data_tv)).getText() + " - "
                + ((TextView) home.findViewById(R.id.filter_end_time_data_tv)).getText());
        PartScreens.click(home, R.id.zoom_filter_layout);
        String reopened = PartScreens.dialogTexts(home, "filterDialog");
        assertTrue(reopened, reopened.contains("一区\n全组\n一区\n" + start + "\n" + end)); // the area's sheds (none) offered below it
    }

    /** The analysis manager's 配种分析 tile is usable: tapped, it opens the breeding trend and analysis. */
    @Test
    public void theBreedingAnalysisTileOpensItsAnalysis() {
        PartScreens.login();
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        RecyclerView grid = home.findViewById(R.id.new_main_content_recycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 8000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if ("配种分析".contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.new_home_content_tv)).getText())) grid.getChildAt(i).performClick();
        }
        CompanyTrendAndAnalysisActivity analysis = PartScreens.open(PartScreens.started(home));
        assertTrue(analysis.getTitle().toString(), analysis.getTitle().toString().startsWith("配种("));
    }
}

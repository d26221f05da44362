/*
 * Checks end to end that a death reported with yesterday's date becomes the single exception row
 * on the home screen, and that tapping the row opens the death-cause chart for that stage. The
 * test logs in and reports the death through the death-report screen. It then builds a home
 * activity from the kept login intent, so the home loads data that already includes the death.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.DeathTrendComFragmentTest;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class HomeDeathCaseAnalysisFragmentTest {

    /** A breeding ewe reported dead of 疾病 yesterday is the home's 异常指标, which opens yesterday's death causes of her stage. */
    @Test
    public void aDeathYesterdayIsAnExceptionOpeningItsCauses() {
        // The login intent is kept so the home can be built from it only after the report is in,
        // so its first load already counts the death.
        Intent homeScreen = PartScreens.login();
        SubmitDeathActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        PartScreens.click(report, R.id.treat_next_time); // the death's date
        // Calendar.add with -1 on DATE also rolls the month and year back, so on the first of a
        // month the picker gets the last day of the month before.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SubmitDeathActivityTest.report(report, "DM0008", false);
        PartScreens.waitForToast("上报成功");

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, homeScreen).setup().get();
        // Waits until the exception list exists and holds exactly one row; until the home's data
        // arrives the view or its rows are not there yet.
        Backend.waitFor(() -> home.findViewById(R.id.excepotion_index_rl) != null
                && ((RecyclerView) home.findViewById(R.id.excepotion_index_rl)).getAdapter().getItemCount() == 1);
        RecyclerView exceptions = home.findViewById(R.id.excepotion_index_rl);
        // The rows are laid out by hand so that findViewHolderForAdapterPosition returns a holder
        // instead of null.
        PartScreens.layOut(exceptions);
        RecyclerView.ViewHolder row = exceptions.findViewHolderForAdapterPosition(0);
        assertEquals("基础母羊死亡1只", ((TextView) row.itemView.findViewById(R.id.exception_content_tv)).getText().toString());
        row.itemView.performClick();
        DeathCaseForFragmentActivity causes = PartScreens.open(PartScreens.started(home));
        assertEquals("基础母羊死亡原因分析", causes.getTitle().toString());
        String chart = DeathTrendComFragmentTest.chart(causes, HomeDeathCaseAnalysisFragment.class, R.id.day_life_rate_chart);
        assertTrue(chart, chart.contains("\"data\": [\"疾病\"]") && chart.contains("\"data\": [\"1\"]"));
    }
}

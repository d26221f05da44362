package com.synero.zhongsheng.ui.company;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.P_NewHomeActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DeathTrendComFragmentTest {

    /** A breeding ewe reported dead of 疾病 counts in 死亡分析: its trend's deaths and survival of the five ewes, its cause chart, not last month. */
    @Test
    public void aDeathCountsInTheDeathTrendAndItsCauses() {
        PartScreens.login();
        SubmitDeathActivityTest.report(PartScreens.open(tile(ApiPermission.SUBMIT_DEATH)), "DM0008", false);
        PartScreens.waitForToast("上报成功");
        CompanyTrendAndAnalysisActivity analysis = analysisTile("死亡分析");
        String shown = PartScreens.texts(analysis);
        assertTrue(shown, shown.contains("基础母死亡：1只,  成活率：80.00%"));
        String causes = chart(analysis, DeathCaseAnalysisFragment.class, R.id.day_life_rate_chart);
        assertTrue(causes, causes.contains("\"data\": [\"疾病\"]") && causes.contains("\"data\": [\"1\"]"));

        // the trend's month picker: last month, before the death, all five ewes lived
        view(analysis, DeathTrendComFragment.class, R.id.public_single_date_select_layout).performClick();
        PartScreens.settle();
        Dialog picker = ((DialogFragment) analysis.getSupportFragmentManager().findFragmentByTag("selectYM")).getDialog();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        ((NumberPicker) picker.findViewById(R.id.one_picker)).setValue(lastMonth.get(Calendar.YEAR));
        ((NumberPicker) picker.findViewById(R.id.tow_picker)).setValue(lastMonth.get(Calendar.MONTH) + 1);
        picker.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        assertTrue(PartScreens.texts(analysis).contains("100.0%(0只)\n基础母羊"));
    }

    /** The analysis manager's tile of the home's grid (P_NewHomeActivity) titled title, tapped: its trend and analysis, laid out. */
    public static CompanyTrendAndAnalysisActivity analysisTile(String title) {
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        RecyclerView grid = home.findViewById(R.id.new_main_content_recycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 8000);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (title.contentEquals(((TextView) item.findViewById(R.id.new_home_content_tv)).getText())) item.performClick();
        }
        CompanyTrendAndAnalysisActivity analysis = PartScreens.open(PartScreens.started(home));
        PartScreens.layOut(analysis.getWindow().getDecorView());
        PartScreens.settle();
        return analysis;
    }

    /** The option the chart of that id in the screen's fragment of that class was last given. */
    public static String chart(FragmentActivity screen, Class<? extends Fragment> fragment, int id) {
        return shadowOf((WebView) view(screen, fragment, id)).getLastEvaluatedJavascript();
    }

    /** The view of that id in the screen's fragment of that class (the trend and analysis tabs share ids). */
    private static View view(FragmentActivity screen, Class<? extends Fragment> fragment, int id) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) return f.getView().findViewById(id);
        }
        throw new AssertionError("no " + fragment.getSimpleName());
    }
}

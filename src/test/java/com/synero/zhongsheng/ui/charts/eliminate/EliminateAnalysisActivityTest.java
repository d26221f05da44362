/*
 * Three tests of 淘汰分析. The first checks that a ewe culled through the 淘汰 helper is counted by
 * stage and by who proposed the cull. The second checks that the cause grid keeps one row per
 * cause after the range is chosen again. The third checks that the pie is drawn once the chart
 * page reports it has finished. Each test logs in and opens the screen from its home tile, and
 * texts are read only after a layout pass has bound the lists' rows.
 */
package com.synero.zhongsheng.ui.charts.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** 淘汰分析 counts a ewe culled this month on a proposal of a user (人工): as a 基础母羊 and under 其他. */
@RunWith(RobolectricTestRunner.class)
public class EliminateAnalysisActivityTest {

    @Test
    public void aCulledEweIsCountedByStageAndAsProposedByAUser() {
        PartScreens.login();
        // Culls DM0004. The helper returns the proposal's reason, which is not needed here.
        EliminTrendComFragmentTest.cull("DM0004");

        EliminateAnalysisActivity screen = PartScreens.open(tile(ApiPermission.ELIMINATE_ANALYSIS));
        // Lays out the whole window so the recycler lists bind their rows before their texts are
        // collected.
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("淘汰总数：1 只"));
        assertTrue(shown, shown.contains("基础母羊:\n1 只(100.0%)"));
        assertTrue(shown, shown.contains("人工建议淘汰： 1 只"));
    }

    /** The cause grid lists the nine causes, each once, also after the range is chosen again (a reload). */
    @Test
    public void theCauseGridListsEachCauseOnceAfterAReload() {
        PartScreens.login();
        EliminateAnalysisActivity screen = PartScreens.open(tile(ApiPermission.ELIMINATE_ANALYSIS));
        // Confirming the end date as the picker shows it chooses the same range again, which
        // reloads the analysis.
        PartScreens.click(screen, R.id.end_time_tv);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();

        RecyclerView causes = screen.findViewById(R.id.elimin_cause_rl);
        // Laid out so all the cause rows are bound; a cause added twice by the reload would show
        // up as a tenth name.
        PartScreens.layOut(causes);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < causes.getChildCount(); i++) {
            names.add(((TextView) causes.getChildAt(i).findViewById(R.id.rate_name)).getText().toString());
        }
        assertEquals("[连续产单胎:, 老龄:, 屡配不孕:, 连续流产:, 连续产弱羔:, 连续产死胎:, 断奶后未配:, 精液质量差:, 其他:]", names.toString());
    }

    /** Once the chart page has loaded, the pie is drawn from the analysis: a slice for each stage and cause. */
    @Test
    public void thePieIsDrawnWhenTheChartPageHasLoaded() {
        PartScreens.login();
        EliminateAnalysisActivity screen = PartScreens.open(tile(ApiPermission.ELIMINATE_ANALYSIS));
        // The total is filled from the analysis, so waiting for it ensures the data is there
        // before the page is marked as loaded.
        Backend.waitFor(() -> ((TextView) screen.findViewById(R.id.total_elimin_num_tv)).getText().toString().startsWith("淘汰总数"));
        WebView chart = screen.findViewById(R.id.breed_chart_analysis_echart);
        // Robolectric's WebView loads no page, so the client's finish callback is called by hand
        // with the chart asset's address, and that call is what makes the pie draw here.
        shadowOf(chart).getWebViewClient().onPageFinished(chart, "file:///android_asset/echarts.html");
        String shown = String.valueOf(shadowOf(chart).getLastEvaluatedJavascript());
        assertTrue(shown, shown.contains("\"name\": \"基础母羊\"") && shown.contains("\"name\": \"老龄\""));
    }
}

package com.synero.zhongsheng.ui.charts;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.synero.zhongsheng.ui.breed.Screens;
import com.synero.zhongsheng.ui.charts.antiepidemic.AntiepidemicDateListChartActivity;
import com.synero.zhongsheng.ui.charts.antiepidemic.AntiepidemicSheepListChartActivity;
import com.synero.zhongsheng.ui.charts.batch.BatchAnalysisActivity;
import com.synero.zhongsheng.ui.charts.breed.ConceptionRateChartActivity;
import com.synero.zhongsheng.ui.charts.count.SheepCountChartActivity;
import com.synero.zhongsheng.ui.charts.delivery.DeliveryChartUpdateActivity;
import com.synero.zhongsheng.ui.charts.fineness.FinenessStuctureAnalysisActivity;
import com.synero.zhongsheng.ui.charts.flocksheep.SheepFlockStuctureAnalysisActivity;
import com.synero.zhongsheng.ui.charts.growthstatus.FoldInfoActivity;
import com.synero.zhongsheng.ui.charts.growthstatus.FoldInfoMessgeActivity;
import com.synero.zhongsheng.ui.charts.growthstatus.GrowthStatusFoldActivity;
import com.synero.zhongsheng.ui.charts.growthstatus.GrowthStatusFoldDetailActivity;
import com.synero.zhongsheng.ui.charts.growthstatus.SheepGrowthStatusChartActivity;
import com.synero.zhongsheng.ui.charts.treatment.DiseaseAnalysisActivity;
import com.synero.zhongsheng.ui.charts.treatment.TreatmentRecoveryAnalyzeChartActivity;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatmentAnalyze;
import com.synero.zhongsheng.view.EchartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every chart screen opens as the app opens it and reaches resumed. */
@RunWith(RobolectricTestRunner.class)
public class ChartScreensTest {

    @Test
    public void everyScreenOpens() {
        Screens.login();
        List<Intent> intents = new ArrayList<>();
        for (ApiPermission p : Screens.tilesIn("com.synero.zhongsheng.ui.charts")) {
            intents.add(Screens.tile(p));
        }
        intents.addAll(children());
        List<String> failures = Screens.openAll(intents);
        assertTrue(failures.toString(), failures.isEmpty());
    }

    /**
     * When a chart tile's page has loaded (as a device's WebView reports it), the screen draws its
     * fetched data into it without failing. Pages left without an option (no data of theirs in the
     * stand-in) are printed, not failed.
     */
    @Test
    public void chartPagesDrawOnceLoaded() {
        Screens.login();
        List<String> without = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (ApiPermission p : Screens.tilesIn("com.synero.zhongsheng.ui.charts")) {
            Activity screen;
            try {
                screen = Screens.open(Screens.tile(p));
            } catch (Throwable opening) {
                continue; // everyScreenOpens reports it
            }
            List<EchartView> pages = charts(screen.getWindow().getDecorView(), new ArrayList<>());
            for (EchartView chart : pages) {
                // the chart page (echarts.html) has loaded, as a device's WebView reports it
                if (shadowOf(chart).getWebViewClient() != null) {
                    try {
                        shadowOf(chart).getWebViewClient().onPageFinished(chart, shadowOf(chart).getLastLoadedUrl());
                    } catch (RuntimeException drawing) {
                        failed.add(p.getActivityClass().getSimpleName() + " drawing: " + drawing);
                    }
                }
            }
            Screens.settle();
            for (EchartView chart : pages) {
                if (chart.isShown() && shadowOf(chart).getLastEvaluatedJavascript() == null) {
                    without.add(p.getActivityClass().getSimpleName() + " " + screen.getResources().getResourceEntryName(chart.getId()));
                }
            }
        }
        System.out.println("chart pages without an option: " + without);
        assertTrue(failed.toString(), failed.isEmpty());
    }

    private static List<EchartView> charts(View v, List<EchartView> out) {
        if (v instanceof EchartView) {
            out.add((EchartView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                charts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The chart screens no tile opens, with the extras their parent screens pass. */
    static List<Intent> children() {
        MedicineWithBatch medicine = new MedicineWithBatch();
        Bundle analyze = new Bundle();
        analyze.putString("startTime", "2026-01-01");
        analyze.putString("endTime", "2026-12-01");
        analyze.putParcelableArrayList("list", new ArrayList<TreatmentAnalyze>());
        long day = System.currentTimeMillis();
        return Arrays.asList(
                Screens.intent(GrowthStatusFoldActivity.class).putExtra("key_serializable", "11").putExtra("key_title", "1号羊舍"),
                Screens.intent(FoldInfoMessgeActivity.class).putExtra("key_id", "111").putExtra("key_title", "1号羊舍  1-1栏"),
                Screens.intent(FoldInfoActivity.class),
                Screens.intent(AntiepidemicDateListChartActivity.class).putExtra("key_object", medicine),
                Screens.intent(AntiepidemicSheepListChartActivity.class).putExtra("EXTRA_KEY_MEDICINE", medicine)
                        .putExtra("EXTRA_KEY_START_TIME", day - 86400000L).putExtra("EXTRA_KEY_END_TIME", day)
                        .putExtra("EXTRA_KEY_DAY", day),
                Screens.intent(TreatmentRecoveryAnalyzeChartActivity.class).putExtras(analyze),
                // no caller in the app (old versions, orphan codes): they only need to open.
                // RamPedigreeAnalysisActivity is left out: an empty stub with no layout (content view 0).
                Screens.intent(SheepGrowthStatusChartActivity.class),
                Screens.intent(GrowthStatusFoldDetailActivity.class),
                Screens.intent(DeliveryChartUpdateActivity.class),
                Screens.intent(SheepCountChartActivity.class),
                Screens.intent(FinenessStuctureAnalysisActivity.class),
                Screens.intent(DiseaseAnalysisActivity.class),
                Screens.intent(SheepFlockStuctureAnalysisActivity.class),
                Screens.intent(BatchAnalysisActivity.class).putExtra("tag", "api:breedBatch:chart").putExtra("title", "批次分析"),
                Screens.intent(ConceptionRateChartActivity.class));
    }
}

/*
 * These tests open every chart screen: the tiles whose class matches ui.charts.*, plus hand-built
 * intents for chart screens that no tile reaches. Failures are gathered into lists and asserted
 * once at the end, so one broken screen does not hide the others. The second test stands in for a
 * device's WebView. For each EchartView with a WebViewClient it calls onPageFinished, then records
 * drawing exceptions as failures. Shown charts that never evaluated a script are only printed.
 */
package com.synero.zhongsheng.ui.charts;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;

import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatch;
import com.synero.zhongsheng.ui.PartScreens;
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
        PartScreens.login();
        // The list that tiles returns must accept additions, because the children are appended to
        // it on the next line.
        List<Intent> intents = PartScreens.tiles("ui.charts.*");
        intents.addAll(children());
        // openAll returns one description per screen that failed instead of throwing, so every
        // screen is tried.
        List<String> failures = PartScreens.openAll(intents);
        assertTrue(failures.toString(), failures.isEmpty());
    }

    /**
     * When a chart tile's page has loaded (as a device's WebView reports it), the screen draws its
     * fetched data into it without failing. Pages left without an option (no data of theirs in the
     * stand-in) are printed, not failed.
     */
    @Test
    public void chartPagesDrawOnceLoaded() {
        PartScreens.login();
        List<String> without = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        for (Intent tile : PartScreens.tiles("ui.charts.*")) {
            // The short class name labels both the failures and the printed charts without an
            // option.
            String name = tile.getComponent().getShortClassName();
            Activity screen;
            try {
                screen = PartScreens.open(tile);
            } catch (Throwable opening) {
                continue; // everyScreenOpens reports it
            }
            // The search starts at the decor view, so charts inside any fragment or nested layout
            // of the screen are found.
            List<EchartView> pages = charts(screen.getWindow().getDecorView(), new ArrayList<>());
            for (EchartView chart : pages) {
                // the chart page (echarts.html) has loaded, as a device's WebView reports it
                if (shadowOf(chart).getWebViewClient() != null) {
                    try {
                        // Robolectric does not load the page, so the test fires onPageFinished
                        // itself with the URL the chart last asked for. This makes the screen push
                        // its option into the chart.
                        shadowOf(chart).getWebViewClient().onPageFinished(chart, shadowOf(chart).getLastLoadedUrl());
                    } catch (RuntimeException drawing) {
                        // The failure is recorded and the loop moves on to the next chart. Only
                        // RuntimeExceptions are caught, so an Error still ends the test.
                        failed.add(name + " drawing: " + drawing);
                    }
                }
            }
            // Settling lets any work posted by onPageFinished run before the evaluated scripts are
            // read.
            PartScreens.settle();
            for (EchartView chart : pages) {
                // Charts that are not shown are skipped, so hidden tabs or empty states do not
                // fill the list.
                if (chart.isShown() && shadowOf(chart).getLastEvaluatedJavascript() == null) {
                    without.add(name + " " + screen.getResources().getResourceEntryName(chart.getId()));
                }
            }
        }
        // This is printed rather than asserted, so charts with no data do not fail the build.
        System.out.println("chart pages without an option: " + without);
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /**
     * The search is depth first and does not go into an EchartView, so every chart is collected
     * once, in layout order.
     */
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
        // An empty MedicineWithBatch is enough for both anti-epidemic screens to open.
        MedicineWithBatch medicine = new MedicineWithBatch();
        Bundle analyze = new Bundle();
        analyze.putString("startTime", "2026-01-01");
        analyze.putString("endTime", "2026-12-01");
        // The treatment analysis gets a date range and an empty list, which is enough for the
        // screen to open.
        analyze.putParcelableArrayList("list", new ArrayList<TreatmentAnalyze>());
        // The sheep list chart gets a one-day range ending now. Taking now as 1000000000000 ms
        // gives a start of 999913600000, because 86400000 ms is 24 hours.
        long day = System.currentTimeMillis();
        // Arrays.asList returns a fixed-size list, so this list is only ever added onto the tiles'
        // list and never grown itself.
        return Arrays.asList(
                PartScreens.intent(GrowthStatusFoldActivity.class).putExtra("key_serializable", "11").putExtra("key_title", "1号羊舍"),
                PartScreens.intent(FoldInfoMessgeActivity.class).putExtra("key_id", "111").putExtra("key_title", "1号羊舍  1-1栏"),
                PartScreens.intent(FoldInfoActivity.class),
                PartScreens.intent(AntiepidemicDateListChartActivity.class).putExtra("key_object", medicine),
                PartScreens.intent(AntiepidemicSheepListChartActivity.class).putExtra("EXTRA_KEY_MEDICINE", medicine)
                        .putExtra("EXTRA_KEY_START_TIME", day - 86400000L).putExtra("EXTRA_KEY_END_TIME", day)
                        .putExtra("EXTRA_KEY_DAY", day),
                PartScreens.intent(TreatmentRecoveryAnalyzeChartActivity.class).putExtras(analyze),
                // no caller in the app (old versions, orphan codes): they only need to open.
                // RamPedigreeAnalysisActivity is left out: an empty stub with no layout (content view 0).
                PartScreens.intent(SheepGrowthStatusChartActivity.class),
                PartScreens.intent(GrowthStatusFoldDetailActivity.class),
                PartScreens.intent(DeliveryChartUpdateActivity.class),
                PartScreens.intent(SheepCountChartActivity.class),
                PartScreens.intent(FinenessStuctureAnalysisActivity.class),
                PartScreens.intent(DiseaseAnalysisActivity.class),
                PartScreens.intent(SheepFlockStuctureAnalysisActivity.class),
                PartScreens.intent(BatchAnalysisActivity.class).putExtra("tag", "api:breedBatch:chart").putExtra("title", "批次分析"),
                PartScreens.intent(ConceptionRateChartActivity.class));
    }
}

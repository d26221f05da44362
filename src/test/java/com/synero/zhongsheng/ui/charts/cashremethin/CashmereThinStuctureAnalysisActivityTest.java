/*
 * Measures goat DM0006's fineness at four body sites, opens the fineness structure chart, picks
 * its first stage and checks the pie data passed to the chart's WebView. The chart is read from
 * Robolectric's record of the last JavaScript evaluated in that WebView, which is polled until it
 * mentions μm.
 */
package com.synero.zhongsheng.ui.charts.cashremethin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.corelib.CashmereGoatsMeasureActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashmereThinStuctureAnalysisActivityTest {

    /** 羊绒细度结构: a goat measured on 绒山羊性能测定 at 15.2, 15.6, 15.4 and 15.0 μm (mean 15.3) is the one goat of 15-16 μm in its stage. */
    @Test
    public void aMeasuredGoatIsCountedByItsMeanFineness() {
        PartScreens.login();
        CashmereGoatsMeasureActivityTest.measure("Y__DM0006", R.id.core_sheep_measure_shoulder_back_thin, "15.2", R.id.core_sheep_measure_bony_fi, "15.6",
                R.id.core_sheep_measure_ventral_fi, "15.4", R.id.core_sheep_measure_body_fi, "15.0");
        CashmereThinStuctureAnalysisActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CASHMERE_THIN_CHART));
        Spinner stage = screen.findViewById(R.id.stage_sp);
        Backend.waitFor(() -> stage.getCount() > 0);
        PartScreens.pick(stage, 0); // the stage measured in (the measure form offers 全部 first)
        WebView chart = screen.findViewById(R.id.pie_chart);
        // String.valueOf turns a null script, one read before any script has run, into text, so
        // the wait keeps polling instead of failing.
        Backend.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains("μm"));
        String shown = shadowOf(chart).getLastEvaluatedJavascript();
        // The four readings sum to 61.2, and 61.2 / 4 = 15.3, which falls in the 15-16μm band. The
        // match is on the exact JSON text, spaces included, with the count as the string "1".
        assertTrue(shown, shown.contains("{\"name\": \"15-16μm\",\"value\": \"1\"}"));
    }
}

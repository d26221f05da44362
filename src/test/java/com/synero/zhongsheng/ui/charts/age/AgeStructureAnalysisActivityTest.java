/*
 * The age structure screen draws a pie of the farm's sheep by age from the server's count. The
 * first test checks that total, then picks ewes in the sex spinner and waits for the pie to be
 * redrawn with the smaller total. It then picks the first breed through the variety dialog. The
 * second test drives the activity's lifecycle by hand to check that destroying the screen destroys
 * the pie's WebView.
 */
package com.synero.zhongsheng.ui.charts.age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AgeStructureAnalysisActivityTest {

    @Test
    public void theAgePieIsDrawnAndTheSexFilterAndTheBreedRowCanBeUsed() {
        PartScreens.login();
        AgeStructureAnalysisActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.AGE_STRUCTURE_ANALYSIS));
        // the pie of the farm's sheep by age that the server counts
        WebView chart = screen.findViewById(R.id.pie_chart);
        // The pie is drawn only after the fetch returns, so the test waits for the first evaluated
        // script.
        Backend.waitFor(() -> shadowOf(chart).getLastEvaluatedJavascript() != null);
        // Before any filter is picked, the pie counts all nine seeded sheep.
        assertTrue(shadowOf(chart).getLastEvaluatedJavascript().contains("分布图<共9只>"));
        Spinner sex = screen.findViewById(R.id.sex_sp);
        // The sex spinner offers three entries, and index 1 is "母".
        assertEquals(3, sex.getCount());
        PartScreens.pick(sex, 1);
        assertEquals("母", sex.getSelectedItem());
        // the seeded flock holds six ewes
        Backend.waitFor(() -> shadowOf(chart).getLastEvaluatedJavascript().contains("分布图<共6只>"));

        // Until a breed is picked, the row shows its placeholder text.
        assertTrue(PartScreens.shows(screen, "选择品种"));
        PartScreens.click(screen, R.id.select_varieties_layout);
        // Row 0 of the variety dialog is the first breed, which the row then shows as "湖羊".
        PartScreens.clickRow(screen, "selectVarieties", R.id.select_sheep_fold_recycler, 0);
        assertEquals("湖羊", ((TextView) screen.findViewById(R.id.sheep_varieties_content)).getText().toString());
    }

    /** Closing the screen destroys its pie's WebView. */
    @Test
    public void closingTheScreenDestroysThePie() {
        PartScreens.login();
        // The screen is built through an ActivityController rather than PartScreens.open, so the
        // test can take it through pause, stop and destroy itself.
        ActivityController<AgeStructureAnalysisActivity> screen = Robolectric.buildActivity(AgeStructureAnalysisActivity.class,
                PartScreens.tile(ApiPermission.AGE_STRUCTURE_ANALYSIS)).setup();
        PartScreens.settle();
        WebView chart = screen.get().findViewById(R.id.pie_chart);
        // The lifecycle is called in the order the platform uses, so the activity's destroy path
        // runs as it would on a device.
        screen.pause().stop().destroy();
        // The shadow records the destroy call on the same WebView object that was looked up before
        // the activity closed.
        assertTrue(shadowOf(chart).wasDestroyCalled());
    }
}

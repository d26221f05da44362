/*
 * Robolectric check that closing the sheep growth status chart screen destroys the WebView inside
 * its chart fragment. It logs in, builds and sets up the activity, waits for pending work, and
 * reaches the fragment through its private field chartFragment. It then takes the activity through
 * pause, stop and destroy, and asks the WebView's shadow whether destroy was called.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SheepGrowthStatusChartActivityTest {

    /** Closing the screen destroys its pie's WebView. */
    @Test
    public void closingTheScreenDestroysThePie() {
        PartScreens.login();
        ActivityController<SheepGrowthStatusChartActivity> screen = Robolectric.buildActivity(SheepGrowthStatusChartActivity.class,
                PartScreens.intent(SheepGrowthStatusChartActivity.class)).setup();
        PartScreens.settle();
        // The chart is looked up before the teardown, while the fragment's view is still attached,
        // so that same instance's shadow can be checked afterwards.
        Fragment pie = ReflectionHelpers.getField(screen.get(), "chartFragment");
        WebView chart = pie.getView().findViewById(R.id.sheep_growth_status_chart);
        // The lifecycle is walked in the order a real close takes: pause, then stop, then destroy.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(chart).wasDestroyCalled());
    }
}

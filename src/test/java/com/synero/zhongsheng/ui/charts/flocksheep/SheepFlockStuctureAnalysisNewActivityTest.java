/*
 * Adds ewe Y__DM0003 to the core library and opens 羊群结构分布. It then reads the JavaScript last run
 * in the breed fragment's pie chart WebView to find a core flock slice of one.
 */
package com.synero.zhongsheng.ui.charts.flocksheep;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.corelib.AddToCoreLibActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SheepFlockStuctureAnalysisNewActivityTest {

    /** 羊群结构分布: a ewe added on 添加核心群 is the one sheep of the core flock's slice. */
    @Test
    public void aSheepAddedToTheCoreLibraryIsInTheCoreFlock() {
        PartScreens.login();
        AddToCoreLibActivityTest.addToCoreLib("Y__DM0003");
        SheepFlockStuctureAnalysisNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SHEEP_FLOCK_STRUCTURE));
        // The fragment is read from the activity by reflection; its view holds the pie.
        WebView chart = ReflectionHelpers.<Fragment>getField(screen, "breedRamFragment").getView().findViewById(R.id.pie_chart);
        // String.valueOf turns a null script, before the chart has run any, into the text "null",
        // so the poll keeps waiting instead of failing.
        Backend.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains("核心群"));
        String shown = shadowOf(chart).getLastEvaluatedJavascript();
        // The value is a quoted string in the script, "1", not a number.
        assertTrue(shown, shown.contains("{\"name\": \"核心群\",\"value\": \"1\"}"));
    }
}

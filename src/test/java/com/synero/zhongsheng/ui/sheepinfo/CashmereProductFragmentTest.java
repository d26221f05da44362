package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.corelib.CashmereGoatsMeasureActivityTest;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card's 产绒 tab: the shearing chart of the ear tag read on it. */
@RunWith(RobolectricTestRunner.class)
public class CashmereProductFragmentTest {

    /** A goat with a shearing is charted; a goat read after it with none is not shown the first goat's shearing. */
    @Test
    public void aGoatWithoutShearingsIsNotChartedWithTheGoatBefore() {
        PartScreens.login();
        CashmereGoatsMeasureActivityTest.measure("Y__DM0005", R.id.core_sheep_measure_weight, "32", R.id.core_sheep_shearing_amount, "1.5");
        SheepInfoActivity card = SheepInfoActivityTest.card("Y__DM0005", "产绒");
        Fragment tab = null;
        for (Fragment f : card.getSupportFragmentManager().getFragments()) {
            if (f instanceof CashmereProductFragment) tab = f;
        }
        WebView chart = tab.getView().findViewById(R.id.core_sheep_info_chart);
        Backend.waitFor(() -> String.valueOf(shadowOf(chart).getLastEvaluatedJavascript()).contains("1.5"));

        ((EarTagView) tab.getView().findViewById(R.id.core_sheep_info_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        PartScreens.waitForToast("这只羊还没有测定过");
        assertFalse("the goat before is still charted", shadowOf(chart).getLastEvaluatedJavascript().contains("1.5"));
    }
}

package com.synero.zhongsheng.ui.breedingram;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** 种公羊信息库's distribution: the rams that mated, by the way they mated. */
@RunWith(RobolectricTestRunner.class)
public class RamDIstributionChartFragmentTest {

    @Test
    public void aRamThatInseminatedCountsUnderArtificialInsemination() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");

        BreedingRamShedFoldListActivity library = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_RAM_LIST));
        RamDIstributionChartFragment distribution = null;
        for (Fragment f : library.getSupportFragmentManager().getFragments()) if (f instanceof RamDIstributionChartFragment) distribution = (RamDIstributionChartFragment) f;
        WebView ways = ReflectionHelpers.<Fragment>getField(distribution, "breedWayChartFragment").getView().findViewById(R.id.pie_chart);
        Backend.waitFor(() -> String.valueOf(shadowOf(ways).getLastEvaluatedJavascript()).contains("人工授精"));
        assertTrue(shadowOf(ways).getLastEvaluatedJavascript(), shadowOf(ways).getLastEvaluatedJavascript().contains("共1只"));
    }
}

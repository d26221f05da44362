package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BreedChartActivityTest {

    /** 配种报表: the two ewes of 1-2栏 mated on 一键本交 are counted as 湖羊 X 湖羊 and are no longer among the ewes that can be bred. */
    @Test
    public void matedEwesAreCountedAndLeaveTheEwesThatCanBeBred() {
        PartScreens.login();
        int breedable = Integer.parseInt(total(loaded(), R.id.breed_chart_breedable_ewe_total));
        RamAnalysisActivityTest.mateFold12("Y__DM0001");
        BreedChartActivity screen = loaded();
        assertEquals("2", total(screen, R.id.breed_chart_breeded_ewe_total));
        assertEquals(String.valueOf(breedable - 2), total(screen, R.id.breed_chart_breedable_ewe_total));
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("  X  ") && shown.contains("湖羊"));
    }

    /** 配种报表 loaded as a user loads it (the end date confirmed), once its ewes mated and ewes that can be bred have arrived. */
    private static BreedChartActivity loaded() {
        BreedChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREED_CHART));
        PartScreens.click(screen, R.id.end_time_tv);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> total(screen, R.id.breed_chart_breeded_ewe_total).length() > 0 && total(screen, R.id.breed_chart_breedable_ewe_total).matches("\\d+"));
        return screen;
    }

    private static String total(BreedChartActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

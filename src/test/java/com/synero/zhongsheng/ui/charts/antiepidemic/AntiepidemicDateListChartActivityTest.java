/*
 * Drives the vaccine chart from its medicine list to its day list to its sheep list, after fold
 * 1-1 has been vaccinated today, and checks that each screen shows that vaccination. Each screen
 * is opened from the intent the one before it started, so the taps must come in this order.
 * tapFirstRow waits for a list to fill and lays it out before it clicks, because a row has no view
 * holder until it has been laid out.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.antiepidemic.AntiepidemicActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AntiepidemicDateListChartActivityTest {

    /** 防疫驱虫报表 → the vaccine → today: the two sheep of 1-1栏 vaccinated with it today, under their fold. */
    @Test
    public void todaysVaccinationIsADayOfTheVaccineWithItsSheep() {
        PartScreens.login();
        AntiepidemicActivityTest.vaccinateFold11();
        Activity medicines = PartScreens.open(PartScreens.tile(ApiPermission.ANTIEPIDEMIC_CHART));
        // On the medicine list the click goes to the row's text1 view, not to the whole row.
        tapFirstRow(medicines, R.id.aamlc_recycler_view, android.R.id.text1);
        Activity days = PartScreens.open(PartScreens.started(medicines));
        PartScreens.layOut(days.getWindow().getDecorView());
        String shown = PartScreens.texts(days);
        assertTrue(shown, shown.contains("2只"));
        // Passing 0 clicks the whole first row of the day list.
        tapFirstRow(days, R.id.aadlc_recycler, 0);
        Activity sheep = PartScreens.open(PartScreens.started(days));
        RecyclerView rows = sheep.findViewById(R.id.aaslc_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 3); // the fold's header and its two sheep
        PartScreens.layOut(sheep.getWindow().getDecorView());
        shown = PartScreens.texts(sheep);
        assertTrue(shown, shown.contains("1-1栏") && shown.contains("DM0001") && shown.contains("DM0002"));
    }

    /** Taps the first row of the list (its view of that id, or the row itself for 0). */
    private static void tapFirstRow(Activity screen, int list, int part) {
        RecyclerView rows = screen.findViewById(list);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        PartScreens.layOut(rows);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the layout pass just before this is needed.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        (part == 0 ? row : row.findViewById(part)).performClick();
    }
}

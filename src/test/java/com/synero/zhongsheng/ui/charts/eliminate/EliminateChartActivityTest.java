/*
 * Culls a ewe and checks that 淘汰报表 lists her with her reason and counts her in its title. It then
 * moves the end of the range back one year and checks that the list empties and the title loses
 * its count.
 */
package com.synero.zhongsheng.ui.charts.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class EliminateChartActivityTest {

    /**
     * 淘汰报表 lists a ewe culled on 淘汰 today, with the reason of her proposal and her stage; a range ending a year ago,
     * chosen then, holds no cull and its title counts none.
     */
    @Test
    public void aCulledEweIsListedWithHerReason() {
        PartScreens.login();
        // The reason returned by the helper is kept so it can be found in her row.
        String reason = EliminTrendComFragmentTest.cull("DM0005");
        EliminateChartActivity screen = PartScreens.open(tile(ApiPermission.ELIMINATE_CHART));
        RecyclerView rows = screen.findViewById(R.id.eliminate_chart_recycler);
        // Polls the adapter because the row arrives after the screen opens.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        // The title carries the count in brackets while culls are listed.
        assertTrue(shown, "淘汰报表 (淘汰1只)".contentEquals(screen.getTitle()));
        assertTrue(shown, shown.contains("DM0005") && shown.contains(reason));

        PartScreens.click(screen, R.id.end_time_tv);
        DatePickerDialog end = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A year back from today puts today's cull outside the range.
        Calendar yearAgo = Calendar.getInstance();
        yearAgo.add(Calendar.YEAR, -1);
        end.updateDate(yearAgo.get(Calendar.YEAR), yearAgo.get(Calendar.MONTH), yearAgo.get(Calendar.DAY_OF_MONTH));
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast is the sign that the reload found nothing, so the asserts below see the
        // emptied list.
        PartScreens.waitForToast("没有淘汰的羊");
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals("淘汰报表", screen.getTitle().toString());
    }
}

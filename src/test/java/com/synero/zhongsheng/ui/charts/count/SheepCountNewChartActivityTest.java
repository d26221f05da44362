package com.synero.zhongsheng.ui.charts.count;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SheepCountNewChartActivityTest {

    /** 养殖数量: two lambs born on 接产 today join both the sheep kept this year and today's stock. */
    @Test
    public void lambsBornJoinTheSheepKeptAndTheStock() {
        PartScreens.login();
        int[] before = amounts();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");
        int[] after = amounts();
        assertEquals(before[0] + 2, after[0]);
        assertEquals(before[1] + 2, after[1]);
    }

    /** 养殖数量's year: last year, picked once, is still the year after the picker is opened again and confirmed as it shows. */
    @Test
    public void aYearPickedBeforeStaysWhenConfirmedAgain() {
        PartScreens.login();
        SheepCountNewChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.COUNT_CHART));
        TextView year = screen.findViewById(R.id.sheep_count_time_tv);
        String lastYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1);
        PartScreens.click(screen, R.id.sheep_count_time);
        // the wheel turned one row down, to last year, as a finger's scroll ends
        ReflectionHelpers.callInstanceMethod(yearDialog(screen).findViewById(R.id.just_select_year_np), "setValueInternal",
                ClassParameter.from(int.class, 1), ClassParameter.from(boolean.class, true));
        yearDialog(screen).findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        assertEquals(lastYear, year.getText().toString());

        PartScreens.click(screen, R.id.sheep_count_time);
        assertEquals(1, ((NumberPicker) yearDialog(screen).findViewById(R.id.just_select_year_np)).getValue());
        yearDialog(screen).findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        assertEquals(lastYear, year.getText().toString());
    }

    /** The view of the year picker the screen shows. */
    private static View yearDialog(SheepCountNewChartActivity screen) {
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("just");
            return f != null && f.isResumed() && f.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag("just").getView();
    }

    /** 养殖数量's sheep kept this year and in stock today, once loaded. */
    private static int[] amounts() {
        SheepCountNewChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.COUNT_CHART));
        TextView kept = screen.findViewById(R.id.today_feeding_amount), stock = screen.findViewById(R.id.today_inventory_amount);
        Backend.waitFor(() -> kept.getText().toString().matches("今日饲养量：\\d+只") && stock.getText().toString().matches("今日存栏量：\\d+只"));
        return new int[]{Integer.parseInt(kept.getText().toString().replaceAll("\\D", "")), Integer.parseInt(stock.getText().toString().replaceAll("\\D", ""))};
    }
}

package com.synero.zhongsheng.ui.charts.count;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** 养殖数量's sheep kept this year and in stock today, once loaded. */
    private static int[] amounts() {
        SheepCountNewChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.COUNT_CHART));
        TextView kept = screen.findViewById(R.id.today_feeding_amount), stock = screen.findViewById(R.id.today_inventory_amount);
        Backend.waitFor(() -> kept.getText().toString().matches("今日饲养量：\\d+只") && stock.getText().toString().matches("今日存栏量：\\d+只"));
        return new int[]{Integer.parseInt(kept.getText().toString().replaceAll("\\D", "")), Integer.parseInt(stock.getText().toString().replaceAll("\\D", ""))};
    }
}

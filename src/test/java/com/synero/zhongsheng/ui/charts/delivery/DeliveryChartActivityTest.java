/*
 * Records a lambing of twin ewe lambs through the 接产 helper, then opens 产羔报表 from its home tile
 * and reads its counts, its birth ratio, the data behind its litter-size chart and its area
 * spinner. The other counts are read only after the lamb total has turned to 2.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeliveryChartActivityTest {

    /** 产羔报表 counts a lambing of twin ewe lambs done on 接产 today, a litter of two; its area picker offers the farm's area. */
    @Test
    public void aLambingOfTwinsIsCountedAndTheFarmsAreasAreOffered() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");
        DeliveryChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.DELIVERY_CHART));
        TextView lambs = screen.findViewById(R.id.delivery_chart_count_total_lamb);
        // Polls rather than reading once, because the total fills in after the data arrives and a
        // direct read could still see an earlier text.
        Backend.waitFor(() -> "2".contentEquals(lambs.getText()));
        assertEquals("1", ((TextView) screen.findViewById(R.id.delivery_chart_count_delivery_ewe)).getText().toString());
        assertEquals("0", ((TextView) screen.findViewById(R.id.delivery_chart_count_ram_lamb)).getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.delivery_chart_count_ewe_lamb)).getText().toString());
        // Two lambs from one ewe delivered gives 2 / 1 = 2.00, shown with two decimals.
        assertEquals("2.00", ((TextView) screen.findViewById(R.id.delivery_chart_ratio_delivery)).getText().toString());
        // The field is read by reflection, so renaming it in the activity breaks this line when
        // the test runs, not when it compiles.
        List<EnumKeyValue> litters = ReflectionHelpers.getField(screen, "valueList"); // the chart of litter sizes
        assertEquals(1, litters.size());
        assertEquals("产双羔", litters.get(0).getKey());
        assertEquals("1", litters.get(0).getValue());

        Spinner areas = screen.findViewById(R.id.area_sp);
        // The adapter is set only once the areas load, hence the null check. The farm's one area
        // 一区 sits at position 1, and entry 0 is not checked here.
        Backend.waitFor(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 2);
        assertEquals("一区", areas.getAdapter().getItem(1).toString());
    }
}

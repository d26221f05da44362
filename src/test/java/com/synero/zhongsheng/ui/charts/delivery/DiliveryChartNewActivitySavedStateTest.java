package com.synero.zhongsheng.ui.charts.delivery;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.charts.delivery.V2ProductionArea;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 产羔分析's saved state; a class of its own, as its lambing would change the counts DiliveryChartNewActivityTest checks. */
@RunWith(RobolectricTestRunner.class)
public class DiliveryChartNewActivitySavedStateTest {

    /** The rows the 分析 tab holds keep their birth weights when its state is saved (written to a Parcel and read back, as the system does). */
    @Test
    public void theAnalysisRowsKeepTheirWeightsThroughSavedState() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");
        DiliveryChartNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.DELIVERY_CHART_UPDATE));
        Parcel parcel = Parcel.obtain();
        screen.tabFragments.get(1).getArguments().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle saved = Bundle.CREATOR.createFromParcel(parcel);
        saved.setClassLoader(V2ProductionArea.class.getClassLoader());
        List<V2ProductionArea> rows = saved.getParcelableArrayList("datas");
        assertEquals("全场区", rows.get(0).getAreaName());
        assertEquals(3.2f, rows.get(0).getSheepWeightVo().getAverageWeight(), 0.001f);
    }
}

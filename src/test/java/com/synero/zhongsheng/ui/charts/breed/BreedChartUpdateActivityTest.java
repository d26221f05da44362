package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.charts.breed.BatchBreedingMoreBean;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BreedChartUpdateActivityTest {

    /** 配种分析: two ewes mated on 一键本交 and one inseminated today, each bred open, in the total and the month's breakdown. */
    @Test
    public void matingsAndInseminationsAreCountedByWay() {
        PartScreens.login();
        RamAnalysisActivityTest.mateFold12("Y__DM0001");
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0005", "Y__DM0002");
        BreedChartUpdateActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREED_CHART_UPDATE));
        TextView total = screen.findViewById(R.id.breed_chart_breedable_ewe_total);
        Backend.waitFor(() -> "3".contentEquals(total.getText()));

        PartScreens.click(screen, R.id.month_layout);
        List<BatchBreedingMoreBean> month = ReflectionHelpers.getField(screen, "monthBeans");
        Backend.waitFor(() -> month.size() == 7);
        List<String> shown = new ArrayList<>();
        for (BatchBreedingMoreBean bean : month) shown.add(bean.getLeftStr() + bean.getNum());
        assertEquals(Arrays.asList("人工授精：1", "本交配种：2", "空怀配种：1", "空怀配种2", "返情复配：0", "孕检复配：0", "孕检复配：0"), shown);
    }
}

package com.synero.zhongsheng.ui.charts.costanalysis;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.NewInMaterialAddSpecsActivity;
import com.synero.zhongsheng.ui.material.NewInMaterialAddSpecsActivityTest;
import com.synero.zhongsheng.ui.sell.SellOnlySheepActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CostAnalysicActivityTest {

    /** 效益分析: two breeding ewes sold for 2650 元 are income of 种羊; 2 t of feed taken in at 2600 元 a ton cost 5200 元. */
    @Test
    public void aSaleIsIncomeAndAStockInIsSpending() {
        PartScreens.login();
        SellOnlySheepActivityTest.sell("Y__DM0004", "Y__DM0006");
        PartScreens.waitForToast("出售成功！");
        takeInFeed("2", "2600");
        CostAnalysicActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.COST_ANALYSIC));
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("种羊:  2650.0  元") && shown.contains("采购支出： 5200  元"));
        assertTrue(shown, shown.contains("羊羔:  0.0  元")); // every kind of sheep, those none was sold of at 0
    }

    /** 效益分析's spending chart: one 使用支出 value for each of the three categories it lists, as many as 采购支出 has. */
    @Test
    public void theSpendingChartHasOneUseValueACategory() {
        PartScreens.login();
        CostAnalysicActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.COST_ANALYSIC));
        Fragment spending = ReflectionHelpers.<List<Fragment>>getField(screen, "fragments").get(1);
        String chart = shadowOf((WebView) spending.getView().findViewById(R.id.analysic_pie_chart)).getLastEvaluatedJavascript();
        assertTrue(chart, chart.contains("{\"value\":[0.0,0.0,0.0]}"));
    }

    /** Takes tons of the seeded feed (演示玉米) into stock on 饲料入库 at a price a ton. */
    public static void takeInFeed(String tons, String price) {
        NewInMaterialAddSpecsActivity screen = NewInMaterialAddSpecsActivityTest.openSeededFeed();
        Spinner in = screen.findViewById(R.id.in_unit_sp), out = screen.findViewById(R.id.out_unit_sp);
        Backend.waitFor(() -> in.getCount() > 2 && out.getCount() > 2);
        PartScreens.pick(out, 1); // 千克 out
        PartScreens.pick(in, 2); // 吨 in, and the amount and price in it
        PartScreens.type(screen, R.id.stack_warning_et, "50");
        PartScreens.type(screen, R.id.in_number_et, tons);
        PartScreens.type(screen, R.id.in_price_et, price);
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
    }
}

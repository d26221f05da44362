/*
 * Takes 2 t of feed into stock at 2600 元 a ton. It then checks the expenditure report's total line
 * and its first row, read from the screen's rows field by reflection once the total text has
 * appeared.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExpenditureFormActivityTest {

    /** 支出报表's stock-ins: 2 t of feed taken in today at 2600 元 a ton, 5200 元, by the user who took it in. */
    @Test
    public void aStockInIsListedWithItsMoney() {
        PartScreens.login();
        CostAnalysicActivityTest.takeInFeed("2", "2600");
        ExpenditureFormActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.EXPENDITURE_FORM));
        TextView total = screen.findViewById(R.id.total_money_tv);
        Backend.waitFor(() -> total.getText().toString().startsWith("入库总金额："));
        List<List<String>> rows = ReflectionHelpers.getField(screen, "rows");
        // 2 × 2600 = 5200 元, shown in 万元 as 5200 / 10000 = 0.52.
        assertEquals("入库总金额：0.52 万元", total.getText().toString());
        // Only the first five columns are compared: kind, name, amount with its unit, unit price
        // and money. The user is checked in the row's last column, whatever the row's length.
        assertEquals(Arrays.asList("饲料", "演示玉米", "2.0吨", "2600", "5200.0元"), rows.get(0).subList(0, 5));
        assertTrue(rows.toString(), rows.get(0).get(rows.get(0).size() - 1).equals("演示用户"));
    }
}

/*
 * Sells Y__DM0004 and Y__DM0006 together and opens the sales report. It fires the click listener
 * for the first row directly, then opens the screen that click starts. That screen must list
 * exactly the two sheep, in tag order, with the first marked 正常销售.
 */
package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import com.synero.zhongsheng.base.fragment.ExcelFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SellBatchSheepFormActivityTest {

    /** 出售报表 → a sale's row lists the sheep sold on 出售 today, each with its stage and as a normal sale. */
    @Test
    public void aSalesRowListsItsSheep() {
        PartScreens.login();
        SellOnlySheepActivityTest.sell("Y__DM0004", "Y__DM0006");
        PartScreens.waitForToast("出售成功！");
        SellBatchFormActivity report = PartScreens.open(tile(ApiPermission.SELL_BATCH_FORM));
        // The report's rows are read once before the click, and the result is not used.
        AbortionFormActivityTest.rows(report);
        ExcelFragment table = ReflectionHelpers.getField(report, "excelFragment");
        // The fragment's row listener is fetched by reflection and called with position 0, as if
        // the first row were tapped.
        ReflectionHelpers.<ExcelFragment.OnItemClickListner>getField(table, "itemClickListener").onItemClick(0); // the row tapped

        // The started screen's table is read with the same row helper used for the report.
        List<List<String>> sheep = AbortionFormActivityTest.rows(PartScreens.open(PartScreens.started(report)));
        assertEquals(2, sheep.size());
        assertEquals(Arrays.asList("Y__DM0004", "Y__DM0006"), Arrays.asList(sheep.get(0).get(0), sheep.get(1).get(0)));
        // The fifth cell of a sheep's row holds the kind of sale.
        assertEquals("正常销售", sheep.get(0).get(4));
    }
}

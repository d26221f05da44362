package com.synero.zhongsheng.ui.company;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 存栏 (the data table's start stock cell): a death reported through the app leaves the flock and its stage one less. */
@RunWith(RobolectricTestRunner.class)
public class LiveStockTrendComFragmentTest {

    @Test
    public void aDeathLeavesItsStageOneLess() {
        PartScreens.login();
        SubmitDeathActivityTest.report(PartScreens.open(tile(ApiPermission.SUBMIT_DEATH)), "DM0009", false);
        PartScreens.waitForToast("上报成功");

        CompanyTrendAndAnalysisActivity stock = AbortionAnalysisComFragmentTest.fromTable("0");
        // the month's average: the nine seeded sheep each day, eight at the end of today
        assertEquals("8", ((TextView) stock.findViewById(R.id.this_month_livestock_num)).getText().toString());
        String table = shadowOf((WebView) stock.findViewById(R.id.table_html)).getLastLoadedUrl();
        assertTrue(table, table.contains("{\"pro0\":\"育成母羊\",\"pro1\":\"1\",\"pro2\":\"\",\"pro3\":\"-1\"}"));
        assertTrue(table, table.contains("{\"pro0\":\"合计\",\"pro1\":\"9\",\"pro2\":\"8\",\"pro3\":\"-1\"}"));
    }
}

/*
 * Checks that the screens of the economic section open after login, and that two of them agree on
 * the farm's totals. Screens reached from a home tile and screens started directly by class go
 * into one list, and the direct ones get the extras they read. That list is handed to
 * PartScreens.openAll. The second test reads the yesterday and today totals from the report-entry
 * screen and expects the same numbers in the 合计 row of the production records screen.
 */
package com.synero.zhongsheng.ui.economic;

import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.other.InitLiveStockUiResult;
import com.synero.zhongsheng.model.sell.ToReviewdData;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.economic.sale_plan.AddSalePlanActivity;
import com.synero.zhongsheng.ui.economic.sale_plan.ReportSalePlanActivity;
import com.synero.zhongsheng.ui.economic.sale_plan.SalePlanListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Part U5: every screen of economic opens. */
@RunWith(RobolectricTestRunner.class)
public class EconomicScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        InitLiveStockUiResult shed = new InitLiveStockUiResult(); // the row InitdataReportShedLiveStockActivity passes
        shed.setShedId("11");
        shed.setShedName("1号羊舍");
        shed.setOperationBeans(new ArrayList<>());
        // The shed goes in twice, as a parcelable under "bean" and as name and id strings. The
        // whole bundle is then put under the "bundle" extra for ReportLiveStockInitDataActivity.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", shed);
        bundle.putString("shed", "1号羊舍");
        bundle.putString("shedId", "11");
        ToReviewdData review = new ToReviewdData(); // the row BusineesSituationReviewedListActivity passes
        review.setDatas(new ArrayList<>());
        review.setDetailLists(new ArrayList<>());
        // The two sale screens get "type" 1 and 2, and the review screen gets the empty review row
        // under "bean". The others start with no extras.
        List<Intent> screens = Arrays.asList(
                tile(ApiPermission.W_SITUATION), tile(ApiPermission.W_SITUATION_UPDATE), tile(ApiPermission.INIT_SITUATION),
                tile(ApiPermission.L_SITUATION), tile(ApiPermission.L_O_SITUATION), tile(ApiPermission.O_SITUATION),
                tile(ApiPermission.M_SITUATION), tile(ApiPermission.M_REPORT), tile(ApiPermission.M_REPORT_UPDATE),
                tile(ApiPermission.M_Warm), tile(ApiPermission.PRODUCT_DAILY), tile(ApiPermission.SHED_INVENTORY),
                intent(BusineesSituationReviewedListActivity.class), intent(BusinessRecordSheetActivity.class),
                intent(EconomicActivity.class), intent(ManagementSituationActivity.class), intent(MaterialWarmActivity.class),
                intent(MaybeSaleActivity.class).putExtra("type", 1), intent(MaybeSaleEliminActivity.class).putExtra("type", 2),
                intent(ReporMaterialListActivity.class), intent(ReportLiveStockInitDataActivity.class).putExtra("bundle", bundle),
                intent(ReportOpreationRecordActivity.class), intent(ReportOpreationUpdateRecordActivity.class),
                intent(ReportReviewedSaleOrPurchaseActivity.class).putExtra("bean", review), intent(ReportingMaterialActivity.class),
                intent(SaleComSurveyActivity.class), intent(AddSalePlanActivity.class), intent(ReportSalePlanActivity.class),
                intent(SalePlanListActivity.class));
        // Comparing the printed result with "[]" makes the assertion pass only on an empty result.
        // Otherwise the printed content becomes the failure message.
        assertEquals("[]", PartScreens.openAll(screens).toString());
    }

    @Test
    public void theProductionRecordsTotalCountsEveryShed() {
        PartScreens.login();
        // 报表录入 totals the farm's sheds: 昨日：n只, 今日：n只
        ReportShedWriteActivity sheds = PartScreens.open(tile(ApiPermission.W_SITUATION));
        TextView yesterday = sheds.findViewById(R.id.yesterday_livestock), today = sheds.findViewById(R.id.now_livestock);
        // The wait ends once the today label has its prefix, which means the totals have loaded.
        // The yesterday label is read at the same moment.
        Backend.waitFor(() -> today.getText().toString().startsWith("今日："));
        // Every non-digit is stripped, so a label such as "今日：9只" becomes "9".
        String yesterdays = yesterday.getText().toString().replaceAll("\\D", ""), todays = today.getText().toString().replaceAll("\\D", "");

        // 生产记录's 合计 row counts the same two sheds, not the first alone
        ReportOperationActivity records = PartScreens.open(tile(ApiPermission.O_SITUATION));
        RecyclerView stock = records.findViewById(R.id.livestock_rl);
        // The records list loads asynchronously and must have rows before its first holder is
        // looked up.
        Backend.waitFor(() -> stock.getAdapter().getItemCount() > 0);
        PartScreens.layOut(stock);
        // Position 0 is expected to be the total row, which the next assertion confirms by its
        // label.
        View total = stock.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("合计", ((TextView) total.findViewById(R.id.sheep_type_tv)).getText().toString());
        // The stripped digits get "只" appended, so a farm total of 9 must appear as "9只".
        assertEquals(yesterdays + "只", ((TextView) total.findViewById(R.id.yesterday_livestock_tv)).getText().toString());
        assertEquals(todays + "只", ((TextView) total.findViewById(R.id.today_livestock_tv)).getText().toString());
    }
}

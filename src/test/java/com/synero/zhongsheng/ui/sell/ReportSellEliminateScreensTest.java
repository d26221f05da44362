/*
 * Logs in and builds a list of screen intents. Some come from dashboard tiles, others are direct
 * intents given the extras those screens read. The list is handed to PartScreens.openAll, and the
 * test expects the string form of what it returns to be "[]", the form of an empty Java
 * collection. Any screen named in that result shows up in the failure message.
 */
package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.eliminate.EliminateActivity;
import com.synero.zhongsheng.ui.eliminate.EliminateMultiActivity;
import com.synero.zhongsheng.ui.eliminate.StayTurnOutElimiListActivity;
import com.synero.zhongsheng.ui.exceptionsheep.ProductionExceptionDataActivity;
import com.synero.zhongsheng.ui.exceptionsheep.SystemExceptionSheepListActivity;
import com.synero.zhongsheng.ui.sell.model.WaitSellSheepBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Part U7: every screen of exceptionsheep, eliminate, sell, submitdeath, submitabortion, submitrecovery opens. */
@RunWith(RobolectricTestRunner.class)
public class ReportSellEliminateScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        // One bean with an empty sale list serves both screens that read the "bean" extra.
        WaitSellSheepBean bean = new WaitSellSheepBean();
        bean.setSellSheepList(new ArrayList<>());
        // The direct intents carry an id of "1" for the batch form and an empty JSON array for the
        // exception list's datas.
        List<Intent> screens = Arrays.asList(
                tile(ApiPermission.SUBMIT_DEATH), tile(ApiPermission.SUBMIT_ABORTION), tile(ApiPermission.SUBMIT_RECOVERY),
                tile(ApiPermission.SUBMIT_EXCEPTION), tile(ApiPermission.EXCEPTION_LIST), tile(ApiPermission.EXCEPTION_FORM),
                tile(ApiPermission.ABORTION_FORM), tile(ApiPermission.WEANING_NO_BREEDING), tile(ApiPermission.BREED_NOTHING),
                tile(ApiPermission.SYS_D_A_D), tile(ApiPermission.EWE_LAMBING_EXCEPTION), tile(ApiPermission.OESTRUS_EXCEPTION_LIST),
                tile(ApiPermission.SYS_B), tile(ApiPermission.SUBMIT_ELIMINATE), tile(ApiPermission.ELIMINATE),
                tile(ApiPermission.SUBMIT_WAIT_SELL), tile(ApiPermission.QUIT_SELL), tile(ApiPermission.SELL),
                tile(ApiPermission.SELL_BATCH), tile(ApiPermission.SELL_BATCH_FORM), tile(ApiPermission.SWAIT_SALE_LIST),
                intent(SellBatchSheepFormActivity.class).putExtra("id", "1"),
                intent(SellSheepMessgeAndPriceActivity.class).putExtra("bean", bean),
                intent(SystemExceptionSheepListActivity.class).putExtra("datas", "[]"),
                intent(EliminateActivity.class), intent(EliminateMultiActivity.class), intent(StayTurnOutElimiListActivity.class),
                intent(ProductionExceptionDataActivity.class), intent(SellFormActivity.class),
                intent(SellSheepAttachMentsActivity.class), intent(SellSheepBatchActivity.class).putExtra("bean", bean));
        // Comparing the string form makes a failure print every entry of the result, not just a
        // count.
        assertEquals("[]", PartScreens.openAll(screens).toString());
    }
}

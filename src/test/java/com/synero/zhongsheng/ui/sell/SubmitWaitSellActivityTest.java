package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitWaitSellActivityTest {

    @Test
    public void aSheepReportedForSaleIsListedForSale() {
        PartScreens.login();
        SubmitWaitSellActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_WAIT_SELL));
        RecyclerView sheep = screen.findViewById(R.id.sell_recycler_view);
        ((EarTagView) screen.findViewById(R.id.sell_ear_tag)).setEarTag(EarTag.fromString("Y__DM0002"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.click(screen, R.id.sell_btn_submit);
        PartScreens.waitForToast("提交成功");
        assertEquals(0, sheep.getAdapter().getItemCount());

        SellActivity sale = PartScreens.open(tile(ApiPermission.SELL));
        Backend.waitFor(() -> PartScreens.shows(sale, "DM0002"));
        WaitSaleListActivity waiting = PartScreens.open(PartScreens.intent(WaitSaleListActivity.class)); // grouped by shed
        assertTrue(PartScreens.shows(waiting, "待出售羊只数：1只"));
        assertTrue(PartScreens.shows(waiting, "1号羊舍"));
    }
}

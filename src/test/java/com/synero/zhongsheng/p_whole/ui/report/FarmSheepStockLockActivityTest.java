package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Locking the day's stock: the company's farms (seeded) are all selected and the lock is accepted. */
@RunWith(RobolectricTestRunner.class)
public class FarmSheepStockLockActivityTest {

    @Test
    public void theSelectedFarmsAreLocked() {
        PartScreens.login();
        FarmSheepStockLockActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.S_STOCK_LOCK));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.record_rl)).getAdapter().getItemCount());
        screen.findViewById(R.id.all_select_tv).performClick();
        screen.findViewById(R.id.submit).performClick();
        PartScreens.settle();
        assertEquals("上报锁定成功！", PartScreens.toast());
    }
}

package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Locking the day's stock: the company's farms (seeded) are all selected and the lock is accepted; the lock screen still
 * lists the company, and the lock record table holds the lock.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmSheepStockLockActivityTest {

    @Test
    public void theSelectedFarmsAreLockedAndRecorded() {
        PartScreens.login();
        FarmSheepStockLockActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.S_STOCK_LOCK));
        RecyclerView companies = screen.findViewById(R.id.record_rl);
        assertEquals(1, companies.getAdapter().getItemCount());
        screen.findViewById(R.id.all_select_tv).performClick();
        screen.findViewById(R.id.submit).performClick();
        PartScreens.settle();
        assertEquals("上报锁定成功！", PartScreens.toast());
        assertEquals(1, companies.getAdapter().getItemCount());

        SheepStockLockRecordActivity table = PartScreens.open(PartScreens.tile(ApiPermission.S_STOCK_LOCK_RECORD));
        List<List<String>> rows = ReflectionHelpers.getField(table, "rows");
        assertEquals(1, rows.size());
    }
}

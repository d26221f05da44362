package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Locking the day's stock: the company's farms (seeded) are all selected and locked; the lock screen then shows the farm
 * locked and refuses to lock it again, and the lock record table names the farm and who locked it.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmSheepStockLockActivityTest {

    @Test
    public void theSelectedFarmsAreLockedOnceAndRecorded() {
        PartScreens.login();
        FarmSheepStockLockActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.S_STOCK_LOCK));
        RecyclerView companies = screen.findViewById(R.id.record_rl);
        assertEquals(1, companies.getAdapter().getItemCount());
        screen.findViewById(R.id.all_select_tv).performClick();
        screen.findViewById(R.id.submit).performClick();
        PartScreens.settle();
        assertEquals("上报锁定成功！", PartScreens.toast());
        assertTrue(PartScreens.shows(screen, "已锁定"));
        RecyclerView farms = companies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.child_rl);
        PartScreens.layOut(farms);
        farms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_cb).performClick();
        assertEquals("此羊场已锁定,不能重复锁定", PartScreens.toast());

        SheepStockLockRecordActivity table = PartScreens.open(PartScreens.tile(ApiPermission.S_STOCK_LOCK_RECORD));
        List<List<String>> rows = ReflectionHelpers.getField(table, "rows");
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("演示牧场", "演示用户"), Arrays.asList(rows.get(0).get(0), rows.get(0).get(2)));
    }
}

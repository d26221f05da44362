package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Dispatch sheets of sheep turned between farms (two seeded, each listed under both tabs): a received sheet is no longer
 * waiting to be received (待接收); once the other is turned out, it is neither waiting to be turned out (待转出) nor received.
 */
@RunWith(RobolectricTestRunner.class)
public class TurnSiteSheetOnlySheepNewActivityTest {

    @Test
    public void aReceivedSheetLeavesTheReceiveTabAndATurnedOutSheetLeavesBoth() {
        PartScreens.login();
        TurnSiteSheetOnlySheepNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SITE_TURN));
        confirmFirstSheet(screen, R.id.wait_receive_rb, 2);
        assertEquals("接收成功", PartScreens.toast());
        RecyclerView sheets = screen.findViewById(R.id.sheet_rl);
        Backend.waitFor(() -> sheets.getAdapter().getItemCount() == 1);
        assertFalse(PartScreens.shows(screen, "转场调度单1"));
        assertTrue(PartScreens.shows(screen, "转场调度单2"));

        confirmFirstSheet(screen, R.id.wait_turn_rb, 1);
        assertEquals("转出成功", PartScreens.toast());
        Backend.waitFor(() -> sheets.getAdapter().getItemCount() == 0);
        screen.findViewById(R.id.wait_receive_rb).performClick();
        assertEquals(0, sheets.getAdapter().getItemCount());
    }

    private static void confirmFirstSheet(TurnSiteSheetOnlySheepNewActivity screen, int tab, int listed) {
        screen.findViewById(tab).performClick();
        RecyclerView sheets = screen.findViewById(R.id.sheet_rl);
        Backend.waitFor(() -> sheets.getAdapter().getItemCount() == listed);
        PartScreens.layOut(sheets);
        sheets.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        screen.getSupportFragmentManager().findFragmentByTag("turnSiteConfirm").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
    }
}

package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dispatch sheets of sheep turned between farms (one seeded): turning a sheet's sheep out, and receiving them. */
@RunWith(RobolectricTestRunner.class)
public class TurnSiteSheetOnlySheepNewActivityTest {

    @Test
    public void aSheetIsTurnedOut() {
        confirmFirstSheet(R.id.wait_turn_rb);
        assertEquals("转出成功", PartScreens.toast());
    }

    @Test
    public void aSheetIsReceived() {
        confirmFirstSheet(R.id.wait_receive_rb);
        assertEquals("接收成功", PartScreens.toast());
    }

    private static void confirmFirstSheet(int tab) {
        PartScreens.login();
        TurnSiteSheetOnlySheepNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.SITE_TURN));
        screen.findViewById(tab).performClick();
        RecyclerView sheets = screen.findViewById(R.id.sheet_rl);
        Backend.waitFor(() -> sheets.getAdapter().getItemCount() == 1);
        PartScreens.layOut(sheets);
        sheets.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        screen.getSupportFragmentManager().findFragmentByTag("turnSiteConfirm").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
    }
}

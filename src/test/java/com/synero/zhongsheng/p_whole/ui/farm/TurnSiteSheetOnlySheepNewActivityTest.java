package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.PScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dispatch sheets of sheep turned between farms (one seeded): turning a sheet's sheep out, and receiving them. */
@RunWith(RobolectricTestRunner.class)
public class TurnSiteSheetOnlySheepNewActivityTest {

    @Test
    public void aSheetIsTurnedOut() {
        confirmFirstSheet(R.id.wait_turn_rb);
        assertEquals("转出成功", PScreens.lastToast());
    }

    @Test
    public void aSheetIsReceived() {
        confirmFirstSheet(R.id.wait_receive_rb);
        assertEquals("接收成功", PScreens.lastToast());
    }

    private static void confirmFirstSheet(int tab) {
        PScreens.login();
        TurnSiteSheetOnlySheepNewActivity screen = PScreens.open(PScreens.tile(ApiPermission.SITE_TURN));
        screen.findViewById(tab).performClick();
        RecyclerView sheets = screen.findViewById(R.id.sheet_rl);
        Backend.waitFor(() -> sheets.getAdapter().getItemCount() == 1);
        sheets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheets.layout(0, 0, 1080, 1920);
        sheets.findViewHolderForAdapterPosition(0).itemView.performClick();
        PScreens.settle();
        screen.getSupportFragmentManager().findFragmentByTag("turnSiteConfirm").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PScreens.settle();
    }
}

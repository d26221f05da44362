/*
 * Drives the sheep flow list under Robolectric. Each test logs in, seeds waiting flows with
 * PartScreens.addSheepFlow and opens the list from its permission tile. It then clicks through the
 * claim or revoke dialog and asserts on the text the screen shows. Each click that sends a request
 * is followed by settle and a wait for its success toast. The decor view is laid out again before
 * reading, because RecyclerView rows exist only after layout. revokeTheFirstFlow serves both tests
 * and leaves the list laid out for the caller's text check.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Of two flows waiting: the one received (认领) moves to the day it was turned out, naming who received it, the one
 * revoked (撤销) leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SheepFlowListActivityTest {

    @Test
    public void aReceivedFlowMovesToItsDayAndARevokedOneLeaves() {
        PartScreens.login();
        PartScreens.addSheepFlow();
        PartScreens.addSheepFlow();
        SheepFlowListActivity list = PartScreens.open(tile(ApiPermission.P_SHEEP_FLOW_LIST));

        PartScreens.layOut(list.getWindow().getDecorView());
        // The first claim_tv on the laid-out list belongs to one of the two waiting flows, so
        // claiming it leaves one flow under 未接单.
        list.findViewById(R.id.claim_tv).performClick();
        PartScreens.settle();
        // The claim dialog is looked up by its tag "isAdd" only after settle, so the dialog shown
        // by the click can be found.
        list.getSupportFragmentManager().findFragmentByTag("isAdd").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("认领成功！");
        PartScreens.settle();
        PartScreens.layOut(list.getWindow().getDecorView());
        String shown = PartScreens.texts(list);
        assertTrue(shown, shown.contains("未接单\n1个单"));
        // The claimed flow is grouped under today's date, written as a two-digit month and day
        // (MM月dd日), holding the one flow.
        assertTrue(shown, shown.contains(DateFormatUtils.format(System.currentTimeMillis(), "MM月dd日") + "\n1个单"));
        RecyclerView groups = list.findViewById(R.id.flow_list);
        // Position 1 is taken as the day group, after the 未接单 group at position 0.
        View day = groups.findViewHolderForAdapterPosition(1).itemView;
        day.findViewById(R.id.tag_title_layout).performClick();
        PartScreens.settle();
        PartScreens.layOut(list.getWindow().getDecorView());
        // The view holder is fetched again after the expand click and re-layout, because the
        // earlier itemView may no longer be bound to position 1.
        day = groups.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("演示用户", ((TextView) day.findViewById(R.id.in_shed_operator_tv)).getText().toString());

        // Revoking the remaining waiting flow drops the 未接单 count from 1 to 0.
        revokeTheFirstFlow(list);
        shown = PartScreens.texts(list);
        assertTrue(shown, shown.contains("未接单\n0个单"));
    }

    @Test
    public void revokingTheOnlyFlowEmptiesTheList() {
        PartScreens.login();
        PartScreens.addSheepFlow();
        SheepFlowListActivity list = PartScreens.open(tile(ApiPermission.P_SHEEP_FLOW_LIST));

        revokeTheFirstFlow(list);
        String shown = PartScreens.texts(list);
        // With its only flow revoked, the 未接单 group no longer shows one flow.
        assertFalse(shown, shown.contains("未接单\n1个单"));
    }

    /** Taps the first flow's count, confirms 撤销 in its dialog and lays the list out again. */
    private static void revokeTheFirstFlow(SheepFlowListActivity list) {
        PartScreens.layOut(list.getWindow().getDecorView());
        ((View) list.findViewById(R.id.out_in_num_tv).getParent()).performClick();
        PartScreens.settle();
        // The revoke dialog is found under the tag "cancleDialog" once settle has let it show.
        list.getSupportFragmentManager().findFragmentByTag("cancleDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("撤销成功！");
        PartScreens.settle();
        PartScreens.layOut(list.getWindow().getDecorView());
    }
}

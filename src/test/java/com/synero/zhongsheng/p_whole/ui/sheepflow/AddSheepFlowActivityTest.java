/*
 * Robolectric test of the sheep flow list: after a login a flow is added through the shared
 * PartScreens helper, and the list opened from its tile must show it as not yet received, with its
 * sheds, per-kind head counts and the operator who turned it out.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sheep flow added between two sheds is listed, waiting to be received, with its sheds, counts and who turned it out. */
@RunWith(RobolectricTestRunner.class)
public class AddSheepFlowActivityTest {

    @Test
    public void anAddedFlowIsListedWithItsShedsAndCounts() {
        PartScreens.login();
        // The sheds and counts checked below are those this shared helper enters.
        PartScreens.addSheepFlow();

        SheepFlowListActivity list = PartScreens.open(tile(ApiPermission.P_SHEEP_FLOW_LIST));
        String shown = PartScreens.texts(list);
        // Status, order count and out shed are matched as one string, so they must appear together
        // in this order.
        assertTrue(shown, shown.contains("未接单\n1个单\n1号羊舍"));
        assertTrue(shown, PartScreens.shows(list, "2号羊舍"));
        // The spaces and newline must match exactly how the list lays out the counts.
        assertTrue(shown, PartScreens.shows(list, "种母羊3只   种公羊0只  断奶羊羔2只\n 后备母羊0只   后备公羊0只"));
        assertEquals("演示用户", ((TextView) list.findViewById(R.id.out_shed_operator_tv)).getText().toString());
    }
}

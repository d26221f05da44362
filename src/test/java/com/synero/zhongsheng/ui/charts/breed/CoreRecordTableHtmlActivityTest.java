/*
 * Lambs twins to DM0004 so that a core flock change proposal appears, agrees to the first pending
 * proposal, and then reads the two tabs of the core flock change table by reflection. The first
 * tab's tableRows is polled until its one row arrives. The second tab's rows are then read without
 * a wait of their own.
 */
package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.coreLib.CoreWaitConfirmRecordActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** The core flock change table (核心群变更记录表): a proposal agreed on 核心群变更待确认列表 is tabled on the 调入 tab, none on 调出. */
@RunWith(RobolectricTestRunner.class)
public class CoreRecordTableHtmlActivityTest {

    @Test
    public void anAgreedChangeIsTabledAsTheSystemsOwn() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9201", "Y__DM9202"); // twins: the core litter index is met
        CoreWaitConfirmRecordActivityTest.answerFirst(0, R.id.agree_wait_tv);
        CoreRecordTableHtmlActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CORE_GROUP_CHANGE_RECORD));
        List<?> tabs = ReflectionHelpers.getField(screen, "fragments");
        List<List<String>> in = ReflectionHelpers.getField(tabs.get(0), "tableRows");
        // The list reference is taken before polling, so the wait relies on the tab filling this
        // same list.
        Backend.waitFor(() -> in.size() == 1);
        assertEquals("Y__DM0004", in.get(0).get(0));
        // Column 0 is the ear tag. Column 2 is checked only for containing 系统, and a failure
        // prints the whole row.
        assertTrue(in.get(0).toString(), in.get(0).get(2).contains("系统"));
        List<List<String>> out = ReflectionHelpers.getField(tabs.get(1), "tableRows");
        // The out tab is read only after the in tab has loaded, with no separate wait.
        assertEquals(0, out.size());
    }
}

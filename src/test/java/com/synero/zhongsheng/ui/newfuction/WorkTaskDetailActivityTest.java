/*
 * Checks that a ewe mated 30 days back shows on today's tasks as one 孕检 in the main list and one
 * overdue 试情 in the untreated list. The count helper is shared with the dates test. It lays out a
 * RecyclerView and reads the number shown in the row whose title matches.
 */
package com.synero.zhongsheng.ui.newfuction;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 今日任务: the tasks due from today on, each with its count, apart from those overdue (未处理). */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskDetailActivityTest {

    @Test
    public void aEweMated30DaysAgoIsTodaysCheckAndAnOverdueReturnCheck() {
        PartScreens.login();
        // After 30 days the check window of 30 is met exactly, and the 18-day return window was
        // passed 12 days ago, so the return check counts as overdue.
        BreedingActivityTest.mate("Y__DM0003", 30); // 妊检预警期 30, 试返情预警期 18

        WorkTaskDetailActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.TASK_TODAY));
        PartScreens.settle();
        // The screen's texts are the failure message, so a mismatch shows everything the screen
        // displays.
        assertEquals(PartScreens.texts(screen), "1", count(screen, R.id.task_recyclerview, "孕检"));
        assertEquals("1", count(screen, R.id.untreated_task_recyclerview, "试情"));
    }

    /** The count of the task row named so in the list, or null. */
    static String count(WorkTaskDetailActivity screen, int list, String task) {
        RecyclerView rows = screen.findViewById(list);
        // Rows get child views only once laid out; without this getChildCount would be 0 and every
        // lookup would return null.
        PartScreens.layOut(rows);
        // Only attached children are scanned, so a row scrolled out of the laid-out area is not
        // found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // contentEquals compares the CharSequence from getText with the String directly; the
            // first matching row wins.
            if (task.contentEquals(((TextView) row.findViewById(R.id.item_task_title)).getText())) return ((TextView) row.findViewById(R.id.item_task_num)).getText().toString();
        }
        // null means no row carries that title, which the dates test asserts on.
        return null;
    }
}

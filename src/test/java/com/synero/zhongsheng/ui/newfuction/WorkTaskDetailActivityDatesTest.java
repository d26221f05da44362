/*
 * Checks that a check due in five days shows on the task screen only once the end date reaches it.
 * The test logs in and mates a ewe 25 days back, then opens the task screen with type "3". It
 * first finds no 孕检 row, then confirms an end date five days ahead in the date picker and expects
 * the row with a count of 1.
 */
package com.synero.zhongsheng.ui.newfuction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** 任务提示: the tasks due up to the end date picked. */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskDetailActivityDatesTest {

    @Test
    public void aCheckDueInFiveDaysIsListedOnceTheEndDatePickedReachesIt() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0003", 25); // 妊检预警期 30: her check is due in five days

        WorkTaskDetailActivity screen = PartScreens.open(PartScreens.intent(WorkTaskDetailActivity.class).putExtra("type", "3").putExtra("title", "任务提示"));
        PartScreens.settle();
        // The check falls five days out, past the screen's first range, so count finds no row
        // titled 孕检 and returns null.
        assertNull(WorkTaskDetailActivityTest.count(screen, R.id.task_recyclerview, "孕检")); // tomorrow's tasks
        PartScreens.click(screen, R.id.end_time_tv);
        Calendar due = Calendar.getInstance();
        // 25 days since mating plus these 5 days reaches the 30-day window, so this date is the
        // first one that takes in the check.
        due.add(Calendar.DAY_OF_MONTH, 5);
        // The end date view opens its picker as a dialog, so the test takes the latest dialog the
        // shadow recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button confirms the picked date, as a user would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the screen apply the new end date before its rows are read.
        PartScreens.settle();
        assertEquals("1", WorkTaskDetailActivityTest.count(screen, R.id.task_recyclerview, "孕检"));
    }
}

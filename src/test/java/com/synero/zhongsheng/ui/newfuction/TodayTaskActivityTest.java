/*
 * Walks the today-task menu. For each entry it lays out the row, clicks it, takes the intent that
 * the click started, and opens that screen. A click that starts nothing fails the test with the
 * entry's index.
 */
package com.synero.zhongsheng.ui.newfuction;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TodayTaskActivityTest {

    /** Each entry of the task menu opens its task screen, which loads against the stand-in and stays up. */
    @Test
    public void everyTaskEntryOpensItsScreen() {
        PartScreens.login();
        TodayTaskActivity menu = PartScreens.open(PartScreens.intent(TodayTaskActivity.class));
        RecyclerView entries = menu.findViewById(R.id.today_task_recyclerview);
        for (int i = 0; i < entries.getAdapter().getItemCount(); i++) {
            // Scrolling alone binds no row. The measure and layout over a fixed 1080 by 10000 area
            // give the row at i a view holder before it is clicked.
            entries.scrollToPosition(i);
            entries.measure(0, 0);
            entries.layout(0, 0, 1080, 10000);
            entries.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity takes the recorded intent off the queue, so each pass sees
            // only the screen its own click started.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertNotNull("entry " + i + " opened nothing", started);
            // Opening the started intent runs that screen's start-up and loading, so an exception
            // there fails the test at this entry.
            PartScreens.open(started);
        }
    }
}

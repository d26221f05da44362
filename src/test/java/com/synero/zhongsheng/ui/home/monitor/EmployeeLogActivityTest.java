/*
 * Drives the employee log. It picks the one-day view, fills the single extra-task row, and submits
 * it through a confirm fragment. It then waits for the submitted text to appear in the log list.
 * The helpers match only non-editable TextViews inside employee_recycler, so the text still in the
 * input row can never satisfy the wait.
 */
package com.synero.zhongsheng.ui.home.monitor;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmployeeLogActivityTest {

    /** HomePageActivity's side menu opens the log with no extras. */
    @Test
    public void anExtraTaskSubmittedForTheDayIsListedInTheLog() {
        PartScreens.login();
        EmployeeLogActivity screen = PartScreens.open(PartScreens.intent(EmployeeLogActivity.class));
        ((RadioButton) screen.findViewById(R.id.one_day)).setChecked(true);
        PartScreens.settle(); // the day's journal loads
        RecyclerView tasks = screen.findViewById(R.id.other_task);
        // Polls until the adapter exists and holds exactly one row, the extra-task input; asking
        // for a view holder earlier would find none.
        Backend.waitFor(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 1);
        assertTrue(tasks.isShown()); // the day's journal allows an extra task
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so layout
        // comes first.
        PartScreens.layOut(tasks);
        ((EditText) tasks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_other_task_et)).setText("修补2-1栏护栏");
        PartScreens.click(screen, R.id.submit_other_task);
        // Submitting shows a fragment tagged otherTask instead of saving at once. Both the
        // fragment and its view must exist before its button can be pressed.
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("otherTask") != null
                && screen.getSupportFragmentManager().findFragmentByTag("otherTask").getView() != null);
        // Pressing rioght_tv_cancle in that fragment sends the task, and the 提交成功 toast follows.
        screen.getSupportFragmentManager().findFragmentByTag("otherTask").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("提交成功");
        // the log reloads with it (in the log's list, not in the emptied input row)
        Backend.waitFor(() -> logShows(screen, "修补2-1栏护栏"));
    }

    /**
     * The boolean from PartScreens.shows is dropped; only the search below, limited to
     * employee_recycler, decides the result.
     */
    private static boolean logShows(EmployeeLogActivity screen, String text) {
        PartScreens.shows(screen, text); // lays the screen out
        return shows(screen.findViewById(R.id.employee_recycler), text);
    }

    /**
     * Depth-first search that returns true at the first TextView whose text equals text exactly,
     * and false once every child of every ViewGroup has been checked. EditText is a TextView
     * subclass, so it must be excluded by name.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && !(v instanceof EditText) && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

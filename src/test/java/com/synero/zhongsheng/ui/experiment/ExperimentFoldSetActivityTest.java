/*
 * Checks how an experiment group gets its folds, the screen opened by an intent holding the
 * group's id and name: picking a shed in the "selectShed" dialog loads its folds into all_fold_rl,
 * a tap moves a fold to selected_fold_rl and a tap there takes it back, and submit saves the
 * chosen folds with sheep_num_et's head count. The first test reopens the screen to see what was
 * saved; the second checks that a fold taken back is not listed twice.
 */
package com.synero.zhongsheng.ui.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentFoldSetActivityTest {

    @Test
    public void settingAFoldOfAShedForAnExperimentGroupIsAcceptedAndCloses() {
        PartScreens.login();
        ExperimentFoldSetActivity screen = PartScreens.open(PartScreens.intent(ExperimentFoldSetActivity.class)
                .putExtra("experimentGroupId", "82").putExtra("experimentGrouName", "A"));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0); // 1号羊舍: its folds load
        RecyclerView all = screen.findViewById(R.id.all_fold_rl);
        // The shed's folds load from the backend after the pick, so the list is polled before any
        // row is tapped.
        Backend.waitFor(() -> all.getAdapter().getItemCount() > 0);
        PartScreens.layOut(all);
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView chosen = screen.findViewById(R.id.selected_fold_rl);
        Backend.waitFor(() -> chosen.getAdapter().getItemCount() == 1);
        PartScreens.type(screen, R.id.sheep_num_et, "20");

        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("添加成功");
        // An accepted submit closes the screen.
        assertTrue(screen.isFinishing());

        ExperimentFoldSetActivity again = PartScreens.open(PartScreens.intent(ExperimentFoldSetActivity.class)
                .putExtra("experimentGroupId", "82").putExtra("experimentGrouName", "A"));
        PartScreens.settle();
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.selected_fold_rl)).getAdapter().getItemCount()); // the group's fold
        assertTrue(PartScreens.texts(again).contains("1号羊舍1-1栏"));
        assertEquals("20", ((EditText) again.findViewById(R.id.sheep_num_et)).getText().toString()); // the group's head count
    }

    @Test
    public void aChosenFoldTakenBackIsListedOnceAmongItsShedsFolds() {
        PartScreens.login();
        ExperimentFoldSetActivity screen = PartScreens.open(PartScreens.intent(ExperimentFoldSetActivity.class)
                .putExtra("experimentGroupId", "83").putExtra("experimentGrouName", "B"));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0); // 1号羊舍
        RecyclerView all = screen.findViewById(R.id.all_fold_rl);
        Backend.waitFor(() -> all.getAdapter().getItemCount() > 0);
        // The shed's fold count before any is chosen; the end of the test compares against it.
        int folds = all.getAdapter().getItemCount();
        PartScreens.layOut(all);
        all.findViewHolderForAdapterPosition(0).itemView.performClick(); // chosen
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0); // the shed again: all its folds
        // Picking the shed again reloads all its folds, the chosen one included, so the list is
        // back to folds rows.
        Backend.waitFor(() -> all.getAdapter().getItemCount() == folds);
        RecyclerView chosen = screen.findViewById(R.id.selected_fold_rl);
        PartScreens.layOut(chosen);
        chosen.findViewHolderForAdapterPosition(0).itemView.performClick(); // taken back

        assertEquals(0, chosen.getAdapter().getItemCount());
        // Had the taken-back fold been added to the reloaded list, it would hold folds + 1 rows,
        // for example 5 where the shed has 4.
        assertEquals(folds, all.getAdapter().getItemCount());
    }
}

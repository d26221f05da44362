/*
 * Checks an experiment's groups screen, opened by an intent whose "bean" extra is an Experiment
 * with its id: the menu's "addPedigreeDialog" adds a group, and a long press on a row opens
 * "updatePedigreeDialog", both taking the name in edit_content_et and the note in
 * edit_content_et_tow. Each test works on its own experiment id, and editFirstGroup waits for
 * exactly one group, so that screen must list just the group the test added. Reopening the screen
 * through groupsOf shows what the backend kept.
 */
package com.synero.zhongsheng.ui.experiment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentGroupingSettingActivityTest {

    @Test
    public void addingAGroupToAnExperimentIsAcceptedAndListed() {
        PartScreens.login();
        // Added as "a", the group is expected to be listed as "A".
        addGroup("81", "a", "对照组");

        assertTrue(PartScreens.shows(PartScreens.open(groupsOf("81")), "A"));
    }

    @Test
    public void aRenamedGroupIsListedUnderItsNewName() {
        PartScreens.login();
        addGroup("82", "B", "");
        ExperimentGroupingSettingActivity screen = PartScreens.open(groupsOf("82"));
        RecyclerView groups = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        PartScreens.layOut(groups);
        groups.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        View dialog = dialog(screen, "updatePedigreeDialog");
        ((EditText) dialog.findViewById(R.id.edit_content_et)).setText("C");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("修改成功");

        ExperimentGroupingSettingActivity again = PartScreens.open(groupsOf("82"));
        assertTrue(PartScreens.shows(again, "C"));
        // The old name must be gone, not listed beside the new one.
        assertTrue(!PartScreens.shows(again, "B"));
    }

    @Test
    public void aGroupAddedAfterAnEditWasBackedOutOfIsAddedBesideIt() {
        PartScreens.login();
        addGroup("83", "D", "");
        ExperimentGroupingSettingActivity screen = PartScreens.open(groupsOf("83"));
        editFirstGroup(screen);
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("updatePedigreeDialog")).getDialog().onBackPressed();
        PartScreens.settle();
        shadowOf(screen).clickMenuItem(R.id.item_single_add);
        View dialog = dialog(screen, "addPedigreeDialog");
        ((EditText) dialog.findViewById(R.id.edit_content_et)).setText("E");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        // No toast is awaited here; settle alone lets the add finish before the screen is
        // reopened.
        PartScreens.settle();

        ExperimentGroupingSettingActivity again = PartScreens.open(groupsOf("83"));
        assertTrue(PartScreens.shows(again, "D"));
        // Both listed means the add made E as a new group and did not overwrite D.
        assertTrue(PartScreens.shows(again, "E"));
    }

    @Test
    public void aGroupsRemarkAloneCanBeChanged() {
        PartScreens.login();
        addGroup("84", "F", "旧");
        View dialog = editFirstGroup(PartScreens.open(groupsOf("84")));
        ((EditText) dialog.findViewById(R.id.edit_content_et_tow)).setText("新");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("修改成功");

        View again = editFirstGroup(PartScreens.open(groupsOf("84")));
        // The edit dialog loads the saved note, so reopening it shows 新.
        assertEquals("新", ((EditText) again.findViewById(R.id.edit_content_et_tow)).getText().toString());
    }

    /** Long-presses the screen's only group: its edit dialog. */
    private static View editFirstGroup(ExperimentGroupingSettingActivity screen) {
        RecyclerView groups = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        PartScreens.layOut(groups);
        groups.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        return dialog(screen, "updatePedigreeDialog");
    }

    /** Adds a group with its note to the experiment through the screen's add dialog. */
    private static void addGroup(String experimentId, String name, String note) {
        // Goes through the same intent an experiment's row would build.
        addGroup(groupsOf(experimentId), name, note);
    }

    /** Adds a group with its note through the add dialog of the groups screen the intent opens (an experiment's row opens it). */
    public static void addGroup(android.content.Intent groups, String name, String note) {
        ExperimentGroupingSettingActivity screen = PartScreens.open(groups);
        shadowOf(screen).clickMenuItem(R.id.item_single_add); // the screen answers false but shows its dialog
        View dialog = dialog(screen, "addPedigreeDialog");
        ((EditText) dialog.findViewById(R.id.edit_content_et)).setText(name);
        ((EditText) dialog.findViewById(R.id.edit_content_et_tow)).setText(note);
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        // Waits for the backend's acceptance before the caller goes on.
        PartScreens.waitForToast("添加成功");
    }

    /** The intent ExperimentListActivity builds for an experiment's groups. */
    private static android.content.Intent groupsOf(String experimentId) {
        // Only the id and the name are set on the Experiment the screen is given.
        Experiment experiment = new Experiment();
        experiment.setExperimentId(experimentId);
        experiment.setExperimentName("湖羊补饲试验");
        return PartScreens.intent(ExperimentGroupingSettingActivity.class).putExtra("bean", experiment);
    }

    private static View dialog(ExperimentGroupingSettingActivity screen, String tag) {
        // The dialog fragment's view exists only once its transaction has run, so this polls for
        // both before returning the view.
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }
}

/*
 * Enters DM0002 as a breeding ram of pedigree line JX01. In the ram library's timetable fragment,
 * the test then expands that line's group, long-presses the ram, confirms the deletion and checks
 * that fold 1-1's breeding-ram list is back to one ram. The fragment is found by type among the
 * library's fragments. The lists are nested: each group row holds its own bottom_list of rams, so
 * both levels need laying out.
 */
package com.synero.zhongsheng.ui.breedingram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The ram timetable of the ram library's list tab: the rams entered by pedigree line; a ram deleted from its line's group leaves its fold. */
@RunWith(RobolectricTestRunner.class)
public class BreedingRamTimetableFragmentTest {

    @Test
    public void aRamDeletedFromThePedigreeGroupLeavesItsFold() {
        PartScreens.login();
        InputBreedingRamInfoActivityTest.enterOfLine("Y__DM0002", "JX01"); // of 1-1栏, beside the seeded DM0001 of no line
        BreedingRamShedFoldListActivity library = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_RAM_LIST));
        Fragment timetable = null;
        // If several fragments match, the last one wins; if none match, timetable stays null and
        // getView throws.
        for (Fragment f : library.getSupportFragmentManager().getFragments()) {
            if (f instanceof BreedingRamTimetableFragment) timetable = f;
        }
        RecyclerView groups = timetable.getView().findViewById(R.id.recyclerview);
        // Only one group is expected, for JX01; the seeded DM0001 has no line, so it forms no
        // group.
        Backend.waitFor(() -> groups.getAdapter().getItemCount() == 1);
        PartScreens.layOut(groups);
        assertTrue(PartScreens.shows(library, "JX01"));
        // Tapping the title expands the group, so layOut runs again before its bottom_list has
        // view holders.
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tag_title_layout).performClick();
        PartScreens.layOut(groups);
        RecyclerView rams = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_list);
        PartScreens.layOut(rams);
        assertEquals(1, rams.getAdapter().getItemCount());
        // The long click raises an AlertDialog, and its positive button confirms the deletion.
        rams.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.waitForToast("操作成功");
        PartScreens.layOut(groups);
        // The group's view holder is looked up again after layout, since the list under it
        // changed.
        assertEquals(0, ((RecyclerView) groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bottom_list)).getAdapter().getItemCount());

        // the fold's breeding rams, as the library's fold list opens them: the seeded one alone
        Intent fold = PartScreens.intent(BreedingRamListActivity.class)
                .putExtra("key_id", "111").putExtra("key_title", "1-1栏").putExtra("trail_state", "1");
        // The extras match BreedingRamListActivityTest.breedingRamsOfFold; a count of 1 is the
        // seeded DM0001, with DM0002 gone.
        BreedingRamListActivity list = PartScreens.open(fold);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.breeding_ram_list_recycler)).getAdapter().getItemCount());
    }
}

/*
 * Deletes a ram from a fold's ram list, then reopens the list to check the ram stays gone. This
 * runs once for the tester rams of fold 2-2 and once for the breeding rams of fold 1-1. Both
 * intents carry key_id, key_title and trail_state extras, with trail_state "1" selecting breeding
 * rams and "2" tester rams. breedingRamsOfFold is public so other tests can open the same list.
 */
package com.synero.zhongsheng.ui.breedingram;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The breeding and tester rams of a fold, opened as the ram library's fold list opens them: a deleted one is gone on reopening. */
@RunWith(RobolectricTestRunner.class)
public class BreedingRamListActivityTest {

    @Test
    public void aDeletedTesterRamLeavesTheFold() {
        PartScreens.login();
        BreedingRamListActivity rams = PartScreens.open(trialRamsOfFold());
        RecyclerView rows = rams.findViewById(R.id.breeding_ram_list_recycler);
        // The fold starts with exactly one tester ram, so the count of 1 is awaited before layOut
        // gives position 0 a view holder.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_breeding_ram_btn_del).performClick();
        PartScreens.waitForToast("操作成功");
        // The open list drops the row once the success toast shows.
        assertEquals(0, rows.getAdapter().getItemCount());

        // A new screen built from the same extras shows no row, so the deletion holds beyond the
        // list that made it.
        BreedingRamListActivity again = PartScreens.open(trialRamsOfFold());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.breeding_ram_list_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aDeletedBreedingRamLeavesTheFold() {
        PartScreens.login();
        BreedingRamListActivity rams = PartScreens.open(breedingRamsOfFold());
        RecyclerView rows = rams.findViewById(R.id.breeding_ram_list_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_breeding_ram_btn_del).performClick();
        PartScreens.waitForToast("操作成功");
        assertEquals(0, rows.getAdapter().getItemCount());

        BreedingRamListActivity again = PartScreens.open(breedingRamsOfFold());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.breeding_ram_list_recycler)).getAdapter().getItemCount());
    }

    /** The intent BreedingRamShedFoldListFragment builds for a fold of its breeding-ram list. */
    public static Intent breedingRamsOfFold() {
        // key_id "111" goes with the title 1-1栏; trail_state "1" means breeding rams.
        return PartScreens.intent(BreedingRamListActivity.class)
                .putExtra("key_id", "111").putExtra("key_title", "1-1栏").putExtra("trail_state", "1");
    }

    /** The intent BreedingRamShedFoldListFragment builds for a fold of its tester-ram list. */
    private static Intent trialRamsOfFold() {
        // key_id "122" goes with the title 2-2栏; trail_state "2" means tester rams.
        return PartScreens.intent(BreedingRamListActivity.class)
                .putExtra("key_id", "122").putExtra("key_title", "2-2栏").putExtra("trail_state", "2");
    }
}

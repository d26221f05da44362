/*
 * Checks the mating list after a natural mating starts in fold 1-2栏. The fold row must show two
 * sheep, a total of two and 还剩1个月5天, and its detail must list both ewes and the ram. Two openFold
 * helpers serve the other breeding tests. The public one opens the list and waits for the fold
 * name to appear, then calls the package one. That one taps the matching row, opens the started
 * detail and waits until its ewes are loaded.
 */
package com.synero.zhongsheng.ui.sanyang.breeding;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.P_C_NaturalBreedingStartActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 配种期列表: the folds of the natural matings running with the time to their end (本交期 35 days), and a fold's ewes and ram. */
@RunWith(RobolectricTestRunner.class)
public class SanNaturalBreedingEndActivityTest {

    @Test
    public void aStartedMatingListsItsFoldWithItsEwesAndRam() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivityTest.start(); // 1-2栏's DM0003 and DM0004 with DM0001
        SanNaturalBreedingEndActivity list = PartScreens.open(PartScreens.tile(ApiPermission.SAN_BREEDING_LIST));
        Backend.waitFor(() -> PartScreens.shows(list, "1-2栏"));
        // The mating started today with 本交期 35 days, and 35 days left is shown as 1个月5天.
        assertTrue(PartScreens.texts(list), PartScreens.shows(list, "2只") && PartScreens.shows(list, "羊总个数：2只") && PartScreens.shows(list, "还剩1个月5天"));

        // Passing the already open list skips opening a second one and reuses its loaded rows.
        SanNaturalBreedingEndDetailDetailActivity fold = openFold(list, "1-2栏");
        assertTrue(PartScreens.texts(fold), PartScreens.shows(fold, "DM0003") && PartScreens.shows(fold, "DM0004") && PartScreens.shows(fold, "DM0001"));
    }

    /** Opens 配种期列表 and the detail of its fold row, once the fold's ewes are listed there. */
    public static SanNaturalBreedingEndDetailDetailActivity openFold(String foldName) {
        SanNaturalBreedingEndActivity list = PartScreens.open(PartScreens.tile(ApiPermission.SAN_BREEDING_LIST));
        // The list loads from the backend, so the row must show before openFold can find it.
        Backend.waitFor(() -> PartScreens.shows(list, foldName));
        return openFold(list, foldName);
    }

    static SanNaturalBreedingEndDetailDetailActivity openFold(SanNaturalBreedingEndActivity list, String foldName) {
        RecyclerView rows = list.findViewById(R.id.shed_fold_count_recycler);
        // Laying out creates view holders; without it findViewHolderForAdapterPosition returns
        // null for every position.
        PartScreens.layOut(rows);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Positions not laid out give a null holder, which the next line treats as no match.
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            android.view.View name = row == null ? null : row.itemView.findViewById(R.id.item_fold_count_fold);
            // The loop does not stop at a match, so every row with this fold name is clicked.
            if (name != null && foldName.contentEquals(((android.widget.TextView) name).getText())) row.itemView.performClick();
        }
        // The detail is built from the intent the row's click started, not from a fresh intent.
        SanNaturalBreedingEndDetailDetailActivity fold = PartScreens.open(PartScreens.started(list));
        RecyclerView ewes = fold.findViewById(R.id.natural_breeding_end_recycler_view);
        // The detail loads its ewes from the backend; waiting for at least one row keeps callers
        // from reading an empty list.
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() > 0);
        // The whole window is laid out so callers searching the detail's views find the loaded
        // rows.
        PartScreens.layOut(fold.getWindow().getDecorView());
        return fold;
    }
}

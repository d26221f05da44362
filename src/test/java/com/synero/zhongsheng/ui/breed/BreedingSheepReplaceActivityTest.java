/*
 * Drives the mating-sheep replacement screen on fold 1-2栏, reached through the shed and fold
 * pickers. One test types a ewe already in the fold as a replacement, and checks that it is
 * neither added nor counted again. The other starts a natural mating first, then removes DM0004,
 * sets DM0002 as the new ram and adds DM0005. After submitting, it checks that the fold's mating
 * list shows the new set and not the removed ewe or the old ram.
 */
package com.synero.zhongsheng.ui.breed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.P_C_NaturalBreedingStartActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sanyang.breeding.SanNaturalBreedingEndActivityTest;
import com.synero.zhongsheng.ui.sanyang.breeding.SanNaturalBreedingEndDetailDetailActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replacing mating sheep of a fold: its ram and ewes load; a ewe taken out, a new ram and an added ewe change its mating. */
@RunWith(RobolectricTestRunner.class)
public class BreedingSheepReplaceActivityTest {

    @Test
    public void aEweOfTheFoldTypedAsAReplacementIsNotCountedTwice() {
        PartScreens.login();
        BreedingSheepReplaceActivity screen = PartScreens.open(tile(ApiPermission.BREEDING_SHEEP_REPLACE));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Shed row 0 and then fold row 1 select 1-2栏; the fold dialog is clicked only after a shed
        // is picked.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏
        RecyclerView ewes = screen.findViewById(R.id.breeding_Sheep_recyclerview);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() > 0);
        // The count is taken before the replacement is typed, and the label must still show this
        // same number afterwards.
        int count = ewes.getAdapter().getItemCount();
        PartScreens.layOut(ewes);
        // layOut comes first because findViewHolderForAdapterPosition returns null for rows that
        // have not been laid out.
        String ewe = ((EarTagView) ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.single_eartag_view)).getEarTag().toString();

        ((EarTagView) screen.findViewById(R.id.new_ewe_eartag)).setEarTag(EarTag.fromString(ewe));
        PartScreens.settle(); // the ewe is looked up
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.replace_Sheep_recyclerview)).getAdapter().getItemCount());
        // The label is the count, a space and 只; for example, a fold of 3 ewes must still read '3
        // 只'.
        assertEquals(count + " 只", ((TextView) screen.findViewById(R.id.now_breeding_ewe_tv)).getText().toString());
    }

    @Test
    public void aFoldsMatingGetsANewRamAndAnotherEwe() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivityTest.start(); // 1-2栏: DM0003 and DM0004 with DM0001
        BreedingSheepReplaceActivity screen = PartScreens.open(tile(ApiPermission.BREEDING_SHEEP_REPLACE));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏
        RecyclerView ewes = screen.findViewById(R.id.breeding_Sheep_recyclerview);
        // The wait is for exactly 2 rows, the started mating's ewes, not merely for any rows.
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 2);
        assertEquals("Y__DM0001", ((EarTagView) screen.findViewById(R.id.old_ram_eartag)).getEarTag().toString());
        PartScreens.layOut(ewes);
        // The rows are searched for DM0004 rather than taken by position, since the test does not
        // fix the order of the two ewes.
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = ewes.findViewHolderForAdapterPosition(i);
            if ("Y__DM0004".equals(((EarTagView) row.itemView.findViewById(R.id.single_eartag_view)).getEarTag().toString())) {
                row.itemView.findViewById(R.id.delete).performClick();
                break;
            }
        }

        ((EarTagView) screen.findViewById(R.id.new_ram_eartag)).setEarTag(EarTag.fromString("Y__DM0002"));
        ((EarTagView) screen.findViewById(R.id.new_ewe_eartag)).setEarTag(EarTag.fromString("Y__DM0005"));
        RecyclerView added = screen.findViewById(R.id.replace_Sheep_recyclerview);
        // Only DM0005 lands in the added list; the ram tag goes into its own field.
        Backend.waitFor(() -> added.getAdapter().getItemCount() == 1);
        PartScreens.settle(); // the rams are looked up
        // The ewe count stays at 2: one ewe removed and one added, so 2 - 1 + 1 = 2.
        assertEquals("2 只", ((TextView) screen.findViewById(R.id.now_breeding_ewe_tv)).getText().toString());

        PartScreens.click(screen, R.id.submit_replace_btn);
        PartScreens.waitForToast("提交成功！");
        // A successful submit empties this screen's list of the fold's ewes.
        assertEquals(0, ewes.getAdapter().getItemCount());

        SanNaturalBreedingEndDetailDetailActivity fold = SanNaturalBreedingEndActivityTest.openFold("1-2栏"); // 配种期列表
        // texts(fold) is the failure message, so a failing check prints what the fold screen
        // displayed.
        assertTrue(PartScreens.texts(fold), PartScreens.shows(fold, "DM0003") && PartScreens.shows(fold, "DM0005") && PartScreens.shows(fold, "DM0002"));
        assertFalse(PartScreens.texts(fold), PartScreens.shows(fold, "DM0004") || PartScreens.shows(fold, "DM0001"));
    }
}

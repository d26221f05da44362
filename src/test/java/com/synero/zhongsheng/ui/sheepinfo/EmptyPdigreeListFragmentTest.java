/*
 * Checks that a sheep turned out to the aisle can be moved into a fold bound to a line. It binds a
 * line to 1-1栏, which already holds two sheep. It then reads DM0005 on the query tab and turns it
 * out, so the aisle list holds one sheep and the bound-fold list holds one fold. The count helper
 * lays the fold list out again and reads the sheep count from its first row.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 配种家系设定's 过道 tab: a sheep turned out to the aisle is put into a fold bound to a line, leaving the aisle for it. */
@RunWith(RobolectricTestRunner.class)
public class EmptyPdigreeListFragmentTest {

    @Test
    public void aSheepOfTheAisleGoesIntoTheFoldPicked() {
        PartScreens.login();
        PedigreeQueryLeftRightActivity screen = PedigreeQueryLeftRightActivityTest.bindLineToFold11(); // 1-1栏: DM0001, DM0002
        screen.onNfcTagRead(true, "Y__DM0005", "1005", "E0040005"); // the query tab looks the sheep up
        // The lookup started by the tag read has to finish before the turn-out button acts on that
        // sheep.
        PartScreens.settle();
        PartScreens.click(screen, R.id.turn_out_btn);
        PartScreens.waitForToast("已转到过道");
        RecyclerView aisle = screen.findViewById(R.id.no_breeding_sheep_list_rl);
        RecyclerView folds = screen.findViewById(R.id.breeding_list_rl);
        Backend.waitFor(() -> aisle.getAdapter().getItemCount() == 1 && folds.getAdapter().getItemCount() == 1);
        PartScreens.layOut(aisle);
        aisle.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.layOut(folds);
        folds.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking the aisle sheep and the fold does not yet change the fold: it still counts its
        // two sheep until saved.
        assertEquals("2", count(folds));

        PartScreens.click(screen, R.id.save_btn);
        PartScreens.waitForToast("配置成功");
        // After saving, the aisle is empty and the fold counts 3: its 2 sheep plus DM0005.
        Backend.waitFor(() -> aisle.getAdapter().getItemCount() == 0 && "3".equals(count(folds)));
    }

    /**
     * Lays the list out before each read, since a data change leaves rows without holders until
     * the next layout.
     */
    private static String count(RecyclerView folds) {
        PartScreens.layOut(folds);
        return ((TextView) folds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fold_sheep_num_tv)).getText().toString();
    }
}

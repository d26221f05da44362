/*
 * Robolectric test of merging folds: two folds of the first shed go into the list to merge, one
 * fold is picked as the fold to keep, and the submit must succeed and empty both lists. A seeded
 * sheep's card must then name the kept fold. The private pick helper opens a picker from a row,
 * takes the first shed in the named shed dialog, then the fold at the given row.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParallelFoldActivityTest {

    @Test
    public void twoFoldsOfAShedAreMergedIntoOneOfThem() {
        PartScreens.login();
        ParallelFoldActivity screen = PartScreens.open(tile(ApiPermission.PARALLEL_FOLD));
        // fold_one is used twice, for fold rows 0 and 1, so the list to merge ends up with two
        // folds.
        pick(screen, R.id.fold_one, "selectShed", 0);
        pick(screen, R.id.fold_one, "selectShed", 1);
        // fold_tow opens its own shed dialog, selectShed2, and row 1 of its fold dialog is the
        // fold kept.
        pick(screen, R.id.fold_tow, "selectShed2", 1);
        RecyclerView need = screen.findViewById(R.id.need_fold_list);
        assertEquals(2, need.getAdapter().getItemCount());
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("上报成功");
        // After a successful submit both the list to merge and the kept fold list are cleared.
        assertEquals(0, need.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.in_fold_list)).getAdapter().getItemCount());
        // a sheep of the fold merged (1-1栏) is now in the fold kept (1-2栏)
        TextView shedFold = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0001"))
                .findViewById(R.id.sheep_info_shed_fold);
        Backend.waitFor(() -> "1号羊舍\u30001-2栏".contentEquals(shedFold.getText()));
    }

    /** Picks fold pos of the first shed through the picker opened by the row id. */
    private static void pick(ParallelFoldActivity screen, int row, String dialog, int pos) {
        PartScreens.click(screen, row);
        // Row 0 is always the first shed; only the fold row varies.
        PartScreens.clickRow(screen, dialog, R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, pos);
    }
}

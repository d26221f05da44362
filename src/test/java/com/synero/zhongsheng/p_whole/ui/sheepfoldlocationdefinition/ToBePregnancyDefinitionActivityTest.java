/*
 * Exercises the 空栏定义 screen. fold_tow opens the selectShed2 picker, and the chosen shed's folds
 * load into shed_definition_fold_list. Tapping a fold moves it into need_definition_fold_list, and
 * submit plus the confirmRamdialog button sends the definition. submitFirstFoldOfShed2 handles
 * both defining and cancelling, the cancel switch set first. defineEmpty is public, so other tests
 * reuse it as setup for a fold defined empty.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToBePregnancyDefinitionActivityTest {

    @Test
    public void aFoldOfTheChosenShedIsDefinedEmptyAfterConfirming() {
        PartScreens.login();
        defineEmpty();
    }

    @Test
    public void aCancelledDefinitionLeavesTheFoldWithoutAState() {
        PartScreens.login();
        defineEmpty();
        // After 2-1栏 is defined empty, the same fold is submitted again with the cancel switch on.
        ToBePregnancyDefinitionActivity screen = submitFirstFoldOfShed2(true);

        // picked again, 2-1栏 has no state
        PartScreens.click(screen, R.id.fold_one);
        // The fold_one picker (tag selectShed) row 1, then fold row 0, lands on 2-1栏 again.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        assertEquals("(无状态栏)", ((TextView) screen.findViewById(R.id.des_shed_fold_tv)).getText().toString());
    }

    /** Defines the first fold of 2号羊舍 (2-1栏) empty through 空栏定义; the form then holds no fold. */
    public static void defineEmpty() {
        submitFirstFoldOfShed2(false);
    }

    /** Picks 2-1栏 on 空栏定义, the cancel switch on or off, and confirms; the form then holds no fold. */
    private static ToBePregnancyDefinitionActivity submitFirstFoldOfShed2(boolean cancel) {
        ToBePregnancyDefinitionActivity screen = PartScreens.open(tile(ApiPermission.P_EMPTY_DEFINITION));
        if (cancel) {
            // The switch is set before the fold is chosen, matching the order the screen is driven
            // in by hand.
            PartScreens.click(screen, R.id.cancel_definition_sw);
        }
        PartScreens.click(screen, R.id.fold_tow);
        PartScreens.clickRow(screen, "selectShed2", R.id.select_sheep_fold_recycler, 1);
        RecyclerView shedFolds = screen.findViewById(R.id.shed_definition_fold_list);
        RecyclerView chosen = screen.findViewById(R.id.need_definition_fold_list);
        // Shed 2's folds have loaded once the list holds its two rows.
        Backend.waitFor(() -> shedFolds.getAdapter().getItemCount() == 2);
        tapRow(shedFolds, 0);
        // Tapping one fold moves it into the chosen list, leaving one row there.
        assertEquals(1, chosen.getAdapter().getItemCount());
        PartScreens.click(screen, R.id.submit_btn);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog") != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(() -> chosen.getAdapter().getItemCount() == 0); // the form empties once the request is taken
        assertEquals("操作成功", PartScreens.toast());
        return screen;
    }

    /**
     * The list is laid out first, because findViewHolderForAdapterPosition finds only laid-out
     * rows.
     */
    private static void tapRow(RecyclerView rv, int pos) {
        PartScreens.layOut(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }
}

package com.synero.zhongsheng.ui.breedingram;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Entering a ram: a breeding ram with its quality, semen collection and breeding way, and a tester ram by ear tag
 * alone; the ram library (种公羊信息库) then lists the ram's fold with its count under the ram's kind.
 */
@RunWith(RobolectricTestRunner.class)
public class InputBreedingRamInfoActivityTest {

    @Test
    public void aBreedingRamIsEntered() {
        InputBreedingRamInfoActivity screen = openWithRam("Y__DM0007");
        check(screen, R.id.breed_rb);
        check(screen, R.id.input_ram_quality_super);
        check(screen, R.id.artificial_breed);
        check(screen, R.id.input_ram_can_collect_semen_yes);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
        // 2-2栏 held no breeding ram before; 1-1栏 holds the seeded one
        assertTrue(library(R.id.breeding_ram_shed_fold_recycler).containsAll(List.of("1-1栏 1", "2-2栏 1")));
    }

    @Test
    public void aTesterRamIsEnteredByEarTagAlone() {
        InputBreedingRamInfoActivity screen = openWithRam("Y__DM0002");
        check(screen, R.id.trail_rb);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
        assertTrue(library(R.id.trial_ram_shed_fold_recycler).containsAll(List.of("1-1栏 1", "2-2栏 1")));
    }

    private static InputBreedingRamInfoActivity openWithRam(String tag) {
        PartScreens.login();
        InputBreedingRamInfoActivity screen = PartScreens.open(tile(ApiPermission.INPUT_RAM_INFO));
        ((EarTagPickerView) screen.findViewById(R.id.input_ram_ear_tag)).setTagString(tag);
        return screen;
    }

    private static void check(InputBreedingRamInfoActivity screen, int id) {
        ((RadioButton) screen.findViewById(id)).setChecked(true);
    }

    /** The fold cells ("fold count") of one grid of the ram library's list tab. */
    private static List<String> library(int grid) {
        BreedingRamShedFoldListActivity library = PartScreens.open(tile(ApiPermission.BREEDING_RAM_LIST));
        RecyclerView rows = null;
        for (Fragment f : library.getSupportFragmentManager().getFragments()) {
            if (f instanceof BreedingRamShedFoldListFragment) rows = f.getView().findViewById(grid);
        }
        RecyclerView cells = rows;
        Backend.waitFor(() -> cells.getAdapter().getItemCount() > 0);
        PartScreens.layOut(cells);
        List<String> folds = new ArrayList<>();
        for (int i = 0; i < cells.getChildCount(); i++) {
            TextView fold = cells.getChildAt(i).findViewById(R.id.item_fold_count_fold);
            if (fold != null) folds.add(fold.getText() + " " + ((TextView) cells.getChildAt(i).findViewById(R.id.item_fold_count_count)).getText());
        }
        return folds;
    }
}

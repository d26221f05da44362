package com.synero.zhongsheng.ui.breedingram;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.P_C_NaturalBreedingStartActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.home.setting.FarmPedigreectivityTest;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Entering a ram: a breeding ram with its quality, semen collection and breeding way, and a tester ram by ear tag
 * alone; the ram library (种公羊信息库) then lists the ram's fold with its count under the ram's kind, and the fold's
 * list of that kind holds the ram.
 */
@RunWith(RobolectricTestRunner.class)
public class InputBreedingRamInfoActivityTest {

    /** A breeding ram entered for natural mating is counted and listed in its fold, and is offered when a mating starts. */
    @Test
    public void aBreedingRamIsEntered() {
        InputBreedingRamInfoActivity screen = openWithRam("Y__DM0002"); // of 1-1栏
        check(screen, R.id.breed_rb);
        check(screen, R.id.input_ram_quality_super);
        check(screen, R.id.natural_breed);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
        // 1-1栏 held the seeded one before
        assertTrue(library(R.id.breeding_ram_shed_fold_recycler).contains("1-1栏 2"));
        assertEquals(List.of("Y__DM0001", "Y__DM0002"), foldRams("1"));

        P_C_NaturalBreedingStartActivity start = PartScreens.open(tile(ApiPermission.P_START_NATURAL_BREEDING));
        start.findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.clickRow(start, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(start, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏's ewes
        RecyclerView rams = start.findViewById(R.id.natural_breeding_start_ram_recycler_view);
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 2);
        assertTrue(PartScreens.shows(start, "DM0002"));
    }

    /** A ram the library holds (the seeded 一级 DM0001) entered again is there once, with the grade entered last. */
    @Test
    public void aRamEnteredAgainIsInTheLibraryOnce() {
        InputBreedingRamInfoActivity screen = openWithRam("Y__DM0001");
        check(screen, R.id.breed_rb);
        check(screen, R.id.input_ram_quality_super);
        check(screen, R.id.natural_breed);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
        List<String> his = new ArrayList<>(foldRams("1", R.id.item_breeding_ram_quality));
        his.removeIf(row -> !row.startsWith("Y__DM0001")); // whatever other tests entered into 1-1栏
        assertEquals(List.of("Y__DM0001 特级"), his);
    }

    @Test
    public void aTesterRamIsEnteredByEarTagAlone() {
        PartScreens.login();
        enterTester("Y__DM0002");
        assertTrue(library(R.id.trial_ram_shed_fold_recycler).containsAll(List.of("1-1栏 1", "2-2栏 1")));
        assertEquals(List.of("Y__DM0002"), foldRams("2")); // 1-1栏's tester rams: not 2-2栏's
    }

    /** (Logged in) enters the ram as a tester ram, by his ear tag alone. */
    public static void enterTester(String ram) {
        InputBreedingRamInfoActivity screen = PartScreens.open(tile(ApiPermission.INPUT_RAM_INFO));
        ((EarTagPickerView) screen.findViewById(R.id.input_ram_ear_tag)).setTagString(ram);
        check(screen, R.id.trail_rb);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    /** (Logged in) sets up the pedigree line on 家系设置, then enters the ram as a breeding ram of it, the line picked among those the form offers. */
    public static void enterOfLine(String ram, String line) {
        FarmPedigreectivityTest.add(PartScreens.open(tile(ApiPermission.PEDIGREE_LIST)), line);
        InputBreedingRamInfoActivity screen = PartScreens.open(tile(ApiPermission.INPUT_RAM_INFO));
        ((EarTagPickerView) screen.findViewById(R.id.input_ram_ear_tag)).setTagString(ram);
        check(screen, R.id.breed_rb);
        check(screen, R.id.input_ram_quality_super);
        check(screen, R.id.natural_breed);
        RadioGroup lines = screen.findViewById(R.id.pedigree_gp);
        Backend.waitFor(() -> lineButton(lines, line) != null);
        lineButton(lines, line).setChecked(true);
        PartScreens.click(screen, R.id.input_ram_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    private static RadioButton lineButton(RadioGroup lines, String line) {
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (lines.getChildAt(i) instanceof RadioButton && line.contentEquals(((RadioButton) lines.getChildAt(i)).getText())) return (RadioButton) lines.getChildAt(i);
        }
        return null;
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

    /** The ear tags of 1-1栏's breeding (trail_state 1) or tester (2) rams, as the library opens the fold's list. */
    private static List<String> foldRams(String kind) {
        return foldRams(kind, 0);
    }

    /** The same, each followed by the text the row shows in the view of that id (none for 0). */
    private static List<String> foldRams(String kind, int shown) {
        BreedingRamListActivity list = PartScreens.open(PartScreens.child(BreedingRamListActivity.class, "key_id", "111", "key_title", "1-1栏", "trail_state", kind));
        RecyclerView rows = list.findViewById(R.id.breeding_ram_list_recycler);
        PartScreens.layOut(rows);
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            String tag = ((EarTagView) rows.getChildAt(i).findViewById(R.id.item_breeding_ram_ear_tag)).getEarTag().toString();
            tags.add(shown == 0 ? tag : tag + " " + ((TextView) rows.getChildAt(i).findViewById(shown)).getText());
        }
        return tags;
    }

    /** The cells ("shed count", then its folds' "fold count") of one grid of the ram library's list tab. */
    public static List<String> library(int grid) {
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
            TextView fold = cells.getChildAt(i).findViewById(R.id.item_fold_count_fold), shed = cells.getChildAt(i).findViewById(R.id.item_category_shed_shed);
            if (fold != null) folds.add(fold.getText() + " " + ((TextView) cells.getChildAt(i).findViewById(R.id.item_fold_count_count)).getText());
            if (shed != null) folds.add(shed.getText() + " " + ((TextView) cells.getChildAt(i).findViewById(R.id.item_category_shed_count)).getText());
        }
        return folds;
    }
}

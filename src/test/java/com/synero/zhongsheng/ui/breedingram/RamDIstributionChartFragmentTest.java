/*
 * These tests drive the breeding ram library screen, BreedingRamShedFoldListActivity, after
 * helpers from other test classes have set up the backend. The first test records an insemination
 * and waits until the distribution fragment's breed-way pie has evaluated a script that names the
 * way and counts one ram. The second test records a tester ram and turns its fold. It then checks
 * the shed and fold text of both grids, and which ram each grid's fold opens. Each test logs in
 * first, and every step reads the state the earlier steps left on the backend.
 */
package com.synero.zhongsheng.ui.breedingram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.sheepflow.P_ChangeFoldActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** 种公羊信息库's distribution: the rams that mated, by the way they mated; its fold lists: the breeding and tester rams by the fold they are in now. */
@RunWith(RobolectricTestRunner.class)
public class RamDIstributionChartFragmentTest {

    @Test
    public void aRamThatInseminatedCountsUnderArtificialInsemination() {
        PartScreens.login();
        // This records one mating through the pregnancy screen's helper, so the library's
        // distribution has a ram to count by the way it mated.
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");

        BreedingRamShedFoldListActivity library = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_RAM_LIST));
        RamDIstributionChartFragment distribution = null;
        // This keeps the last RamDIstributionChartFragment attached to the activity. If none is
        // attached, distribution stays null and the next line throws a NullPointerException.
        for (Fragment f : library.getSupportFragmentManager().getFragments()) if (f instanceof RamDIstributionChartFragment) distribution = (RamDIstributionChartFragment) f;
        // The breed-way chart is read from the private field breedWayChartFragment by reflection.
        // Renaming that field breaks this test at run time, not at compile time.
        WebView ways = ReflectionHelpers.<Fragment>getField(distribution, "breedWayChartFragment").getView().findViewById(R.id.pie_chart);
        // String.valueOf turns a null script into "null", so polling before any script has run
        // does not throw.
        Backend.waitFor(() -> String.valueOf(shadowOf(ways).getLastEvaluatedJavascript()).contains("人工授精"));
        // The assertion looks at only the last evaluated script, the same one that carried the
        // way's label. The script itself is the failure message.
        assertTrue(shadowOf(ways).getLastEvaluatedJavascript(), shadowOf(ways).getLastEvaluatedJavascript().contains("共1只"));
    }

    @Test
    public void aRamTurnedToAnotherFoldIsCountedAndListedThere() {
        PartScreens.login();
        InputBreedingRamInfoActivityTest.enterTester("Y__DM0002"); // of 1-1栏, as DM0001, the library's breeding ram
        P_ChangeFoldActivityTest.turn(); // 1-1栏's sheep to 2-1栏
        // The breeding grid lists a shed header and then its fold cells, so one ram in 2-1栏 reads
        // as two entries. The tester grid counts two rams, one in 2-1栏 and one in 2-2栏.
        assertEquals(List.of("2号羊舍 1只", "2-1栏 1"), InputBreedingRamInfoActivityTest.library(R.id.breeding_ram_shed_fold_recycler));
        assertEquals(List.of("2号羊舍 2只", "2-1栏 1", "2-2栏 1"), InputBreedingRamInfoActivityTest.library(R.id.trial_ram_shed_fold_recycler));
        BreedingRamListActivity rams = fold(R.id.breeding_ram_shed_fold_recycler), testers = fold(R.id.trial_ram_shed_fold_recycler);
        assertTrue(PartScreens.texts(rams), PartScreens.shows(rams, "DM0001"));
        assertTrue(PartScreens.texts(testers), PartScreens.shows(testers, "DM0002"));
    }

    /** The list of 2-1栏's one ram that tapping 2-1栏 (under its shed) on the library's grid of that id opens. */
    private static BreedingRamListActivity fold(int grid) {
        // Each call opens a fresh library, so the two calls on the same line do not share a screen
        // or its scroll state.
        BreedingRamShedFoldListActivity library = PartScreens.open(PartScreens.tile(ApiPermission.BREEDING_RAM_LIST));
        RecyclerView cells = null;
        // If more than one list fragment is attached, the grid of the last one is kept.
        for (Fragment f : library.getSupportFragmentManager().getFragments()) if (f instanceof BreedingRamShedFoldListFragment) cells = f.getView().findViewById(grid);
        // The grid has to be laid out before getChildAt returns anything. Child 1 is the first
        // fold cell after the shed header: in the breeding grid, "2号羊舍" is child 0 and "2-1栏" is
        // child 1.
        PartScreens.layOut(cells);
        cells.getChildAt(1).performClick();
        // This opens the activity that the library started from the click on the fold cell.
        BreedingRamListActivity fold = PartScreens.open(PartScreens.started(library));
        RecyclerView rows = fold.findViewById(R.id.breeding_ram_list_recycler);
        // The fold's rams load asynchronously, so the helper returns only once the one ram of 2-1栏
        // is in the adapter.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        return fold;
    }
}

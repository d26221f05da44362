/*
 * Opens every breeding-related screen and gathers all failures into one list, so a run reports
 * every broken screen rather than only the first. Tile intents come from tiles() over five package
 * patterns. children() adds the screens reached only from other screens, each with the extras it
 * is given. openAll returns the failures, and the assertion prints them all.
 */
package com.synero.zhongsheng.ui.breed;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.synero.zhongsheng.model.breed.EstrusOrAiEwe;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breed.artificialinsemination.AISheepFertilizedActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.AIWaitFlodSheepsActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.MachtingSpermCollRamActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.SemenLibraryActivity;
import com.synero.zhongsheng.ui.breed.artificialinsemination.SemenLibraryBean;
import com.synero.zhongsheng.ui.breed.naturalbreed.NaturalBreedingEndDetailDetailActivity;
import com.synero.zhongsheng.ui.breedingperiod.BreedingPeriodListActivity;
import com.synero.zhongsheng.ui.breedingram.BreedingRamListActivity;
import com.synero.zhongsheng.ui.matingplan.AddMatingPlanActivity;
import com.synero.zhongsheng.ui.matingplan.MatingPlanListActivity;
import com.synero.zhongsheng.ui.pregnancydiagnosis.PregnancyDiagnosisActivity;
import com.synero.zhongsheng.ui.pregnancydiagnosis.PregnancyDiagnosisListActivity;
import com.synero.zhongsheng.ui.pregnancydiagnosis.PregnancyListFoldDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every screen of the breeding part opens as the app opens it and reaches resumed. */
@RunWith(RobolectricTestRunner.class)
public class BreedScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        // The list returned here is appended to on the next line, so it must accept addAll.
        List<Intent> intents = PartScreens.tiles("ui.breed.*", "ui.breedingram.*", "ui.breedingperiod.*", "ui.matingplan.*",
                "ui.pregnancydiagnosis.*");
        intents.addAll(children());
        List<String> failures = PartScreens.openAll(intents);
        // The failures list is the assertion message, so a failing run names every screen that did
        // not open.
        assertTrue(failures.toString(), failures.isEmpty());
    }

    /** A seeded fold as ShedFoldCountListFragment passes it to its fold screens. */
    private static Intent fold(Class<? extends android.app.Activity> screen, int comeFrom) {
        // COME_FROM is the only extra added to the seeded fold intent; the callers here pass -1,
        // or 0 for AIWaitFlodSheepsActivity.
        return PartScreens.fold(screen).putExtra("COME_FROM", comeFrom);
    }

    /** The breeding screens no tile opens, with the extras their parent screens pass. */
    private static List<Intent> children() {
        // The library bean is given an empty list, so the screen opens with a bean but no semen
        // entries.
        SemenLibraryBean semen = new SemenLibraryBean();
        semen.setList(new ArrayList<>());
        // Arrays.asList gives a fixed-size list, which is enough because everyScreenOpens only
        // copies it with addAll. MachtingSpermCollRamActivity gets JSON with an empty
        // estrusEweList, and BreedingRamListActivity gets its id, title and trail state as
        // strings.
        return Arrays.asList(
                fold(BreedingListFoldDetailActivity.class, -1),
                fold(AIWaitFlodSheepsActivity.class, 0),
                fold(NaturalBreedingEndDetailDetailActivity.class, -1),
                fold(PregnancyListFoldDetailActivity.class, -1),
                PartScreens.intent(AISheepFertilizedActivity.class).putExtra("sheep", new EstrusOrAiEwe()),
                PartScreens.intent(MachtingSpermCollRamActivity.class).putExtra("beanJson", "{\"estrusEweList\":[]}").putExtra("timeStag", "1"),
                PartScreens.intent(SemenLibraryActivity.class).putExtra("bean", semen),
                PartScreens.intent(BreedingRamListActivity.class).putExtra("key_id", "111").putExtra("key_title", "1-1栏")
                        .putExtra("trail_state", "1"),
                PartScreens.intent(AddMatingPlanActivity.class),
                PartScreens.intent(PregnancyDiagnosisListActivity.class),
                // no caller in the app (old version or stub): they only need to open
                PartScreens.intent(MatingPlanListActivity.class),
                PartScreens.intent(PregnancyDiagnosisActivity.class),
                PartScreens.intent(BreedingPeriodListActivity.class));
    }
}

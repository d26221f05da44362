package com.synero.zhongsheng.ui.breed;

import android.content.Intent;

import com.synero.zhongsheng.model.breed.EstrusOrAiEwe;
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
import com.synero.zhongsheng.vo.base.SheepFold;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The breeding screens no tile opens, with the extras their parent screens pass. */
final class ChildScreens {

    private ChildScreens() {
    }

    /** A seeded fold as ShedFoldCountListFragment passes it to its fold screens. */
    static Intent fold(Class<? extends android.app.Activity> screen, int comeFrom) {
        SheepFold fold = new SheepFold();
        fold.setFoldId("111");
        fold.setFoldName("1-1栏");
        return Screens.intent(screen).putExtra("EXTRA_KEY_SHED", "1号羊舍").putExtra("EXTRA_KEY_FOLD", fold)
                .putExtra("COME_FROM", comeFrom);
    }

    static List<Intent> breeding() {
        SemenLibraryBean semen = new SemenLibraryBean();
        semen.setList(new ArrayList<>());
        return Arrays.asList(
                fold(BreedingListFoldDetailActivity.class, -1),
                fold(AIWaitFlodSheepsActivity.class, 0),
                fold(NaturalBreedingEndDetailDetailActivity.class, -1),
                fold(PregnancyListFoldDetailActivity.class, -1),
                Screens.intent(AISheepFertilizedActivity.class).putExtra("sheep", new EstrusOrAiEwe()),
                Screens.intent(MachtingSpermCollRamActivity.class).putExtra("beanJson", "{\"estrusEweList\":[]}").putExtra("timeStag", "1"),
                Screens.intent(SemenLibraryActivity.class).putExtra("bean", semen),
                Screens.intent(BreedingRamListActivity.class).putExtra("key_id", "111").putExtra("key_title", "1-1栏")
                        .putExtra("trail_state", "1"),
                Screens.intent(AddMatingPlanActivity.class),
                Screens.intent(PregnancyDiagnosisListActivity.class),
                // no caller in the app (old version or stub): they only need to open
                Screens.intent(MatingPlanListActivity.class),
                Screens.intent(PregnancyDiagnosisActivity.class),
                Screens.intent(BreedingPeriodListActivity.class));
    }
}

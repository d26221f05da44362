/*
 * Does the same check for the breeding-cycle packages: pregnancy, mating, insemination, weaning,
 * weak lambs and lactating distribution. After a login, the tile intents of those packages are
 * collected. The child screens are then added with the extras their parents pass, such as a shed
 * id and title, a fold id and title, or a shed name with a SheepFold object. Last come the screens
 * that nothing opens, added bare. The test passes only when openAll returns an empty list for all
 * of them.
 */
package com.synero.zhongsheng.p_whole;

import static com.synero.zhongsheng.ui.PartScreens.child;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.synero.zhongsheng.p_whole.ui.LactatingDistribution.LactatingFoldActivity;
import com.synero.zhongsheng.p_whole.ui.LactatingDistribution.LactatingFoldInfoMessgeActivity;
import com.synero.zhongsheng.p_whole.ui.mating.P_NaturalBreedingEndDetailDetailActivity;
import com.synero.zhongsheng.p_whole.ui.mating.P_NaturalBreedingStartActivity;
import com.synero.zhongsheng.p_whole.ui.mating.StayingMatingListActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.BatchFirstPregnancyActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_MultipleDeliveryPageActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_SecondaryPregnancyActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.PregnancyResturctureNewActivity;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingListPActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.vo.base.SheepFold;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** P2: every screen of the part opens as the app opens it (tiles, parent screens, and the unreached ones). */
@RunWith(RobolectricTestRunner.class)
public class P2ScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        List<Intent> screens = PartScreens.tiles("p_whole.ui.pregnancy", "p_whole.ui.mating", "p_whole.ui.artificialinsemination",
                "p_whole.ui.weaning", "p_whole.ui.weaklamb", "p_whole.ui.LactatingDistribution");
        screens.add(child(LactatingFoldActivity.class, "key_serializable", "11", "key_title", "1号羊舍"));
        screens.add(child(LactatingFoldInfoMessgeActivity.class, "key_id", "111", "key_title", "1-1栏"));
        // One SheepFold with id 111 and name 1-1栏 is built once. The same object is put into both
        // the end-detail and the weaning intents under EXTRA_KEY_FOLD.
        SheepFold fold = new SheepFold();
        fold.setFoldId("111");
        fold.setFoldName("1-1栏");
        Intent endDetail = child(P_NaturalBreedingEndDetailDetailActivity.class, "EXTRA_KEY_SHED", "1号羊舍");
        endDetail.putExtra("EXTRA_KEY_FOLD", fold);
        screens.add(endDetail);
        Intent weaning = child(LambWaitingListPActivity.class, "EXTRA_KEY_SHED", "1号羊舍");
        weaning.putExtra("EXTRA_KEY_FOLD", fold);
        screens.add(weaning);
        // The natural-breeding start screen takes the same fold as plain strings (foldId, foldName
        // and shedName) rather than as a SheepFold.
        screens.add(child(P_NaturalBreedingStartActivity.class, "foldId", "111", "foldName", "1-1栏", "shedName", "1号羊舍"));
        // not opened by the app (orphan codes, old versions): they only need to open
        screens.add(child(StayingMatingListActivity.class));
        screens.add(child(BatchFirstPregnancyActivity.class));
        screens.add(child(P_SecondaryPregnancyActivity.class));
        screens.add(child(P_MultipleDeliveryPageActivity.class));
        screens.add(child(PregnancyResturctureNewActivity.class));
        assertEquals(Collections.emptyList(), PartScreens.openAll(screens));
    }
}

/*
 * Checks 妊娠期母羊 for a ewe mated 25 days ago. Her fold 1-2 is listed with one ewe and the time left
 * until late pregnancy. Opening the fold shows her with 本交配种 and the same time left.
 */
package com.synero.zhongsheng.ui.delivery;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.pregnancydiagnosis.PregnancyDiagnosisListActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 妊娠期母羊: the folds of mated ewes in early pregnancy, and a fold's ewes with how they were mated and the time to late pregnancy. */
@RunWith(RobolectricTestRunner.class)
public class PregnancySheepListActivityTest {

    @Test
    public void aEweMated25DaysAgoTurnsToLatePregnancyIn65Days() {
        PartScreens.login();
        // With the late-pregnancy warning at 90 days, 90 − 25 leaves 65 days, which is shown as
        // 还剩2个月5天: two 30-day months plus 5 days.
        BreedingActivityTest.mate("Y__DM0003", 25); // 转妊娠后期预警期 90

        PregnancySheepListActivity list = PartScreens.open(PartScreens.tile(ApiPermission.P_PRE_LATE_PREGNANCY));
        Backend.waitFor(() -> PartScreens.shows(list, "1-2栏"));
        // The screen's texts are the failure message, so a mismatch shows what was actually
        // listed.
        assertTrue(PartScreens.texts(list), PartScreens.shows(list, "1只") && PartScreens.shows(list, "还剩2个月5天"));

        // The fold is opened with the helper from PregnancyDiagnosisListActivityTest, using the
        // fold title seen in the list.
        PregnancySheepAdvanceListFoldDetailActivity fold = PartScreens.open(PregnancyDiagnosisListActivityTest.openFold(list, "1-2栏"));
        Backend.waitFor(() -> PartScreens.shows(fold, "本交配种"));
        assertTrue(PartScreens.texts(fold), PartScreens.shows(fold, "还剩2个月5天"));
    }
}

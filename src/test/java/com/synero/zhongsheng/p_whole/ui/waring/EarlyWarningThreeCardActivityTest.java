package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.breed.RamAnalysisActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The early-warning lists: the sheds whose sheep the records make due, on the tab of when (预警: days left, 今日, 超时), each under
 * its own list (the tests use ewes of different folds, as they share the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningThreeCardActivityTest {

    /** A ewe mated today and reported returned to estrus (试返情孕检) is due to be bred again today. */
    @Test
    public void aEweReturnedToEstrusIsDueToBeBredToday() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0005", 0);
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0005");

        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.W_S_BREED));
        Backend.waitFor(() -> page(screen, 2).contains("2号羊舍"));
        assertTrue(page(screen, 2).toString(), page(screen, 2).contains("配种") && page(screen, 2).contains("1 只"));
        assertFalse(page(screen, 2).toString(), page(screen, 2).contains("1号羊舍"));
    }

    /** A ewe mated 25 days ago is due for her first check in 5 days (妊检预警期 30), and once found pregnant for the second (60). */
    @Test
    public void aMatedEweIsDueForTheFirstAndOnceFoundPregnantTheSecondCheck() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0008", 25);

        EarlyWarningThreeCardActivity first = PartScreens.open(PartScreens.tile(ApiPermission.W_S_PREGNANCY));
        Backend.waitFor(() -> page(first, 1).contains("2号羊舍"));
        assertTrue(page(first, 1).toString(), page(first, 1).contains("还剩 5 天孕检") && page(first, 1).contains("1 只"));
        assertFalse(page(first, 1).toString(), page(first, 1).contains("1号羊舍"));

        AlreadyPregnancyActivityTest.reportPregnant("DM0008");
        EarlyWarningThreeCardActivity second = PartScreens.open(PartScreens.tile(ApiPermission.W_S_T_PREGNANCY));
        Backend.waitFor(() -> page(second, 1).contains("还剩 35 天孕检"));
        assertTrue(page(second, 1).toString(), page(second, 1).contains("1 只"));
    }

    /** A natural mating started today is due to end after the mating period (本交期 35); ended, it leaves the list. */
    @Test
    public void aNaturalMatingIsDueToEndUntilItIsEnded() {
        PartScreens.login();
        RamAnalysisActivityTest.mateFold12("Y__DM0001"); // DM0003 and DM0004 of 1号羊舍

        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.TASK_END_NA_BREED));
        Backend.waitFor(() -> page(screen, 1).contains("1号羊舍"));
        assertTrue(page(screen, 1).toString(), page(screen, 1).contains("还剩 35 天结束本交配种") && page(screen, 1).contains("2 只"));

        RamAnalysisActivityTest.endRamsMating();
        EarlyWarningThreeCardActivity again = PartScreens.open(PartScreens.tile(ApiPermission.TASK_END_NA_BREED));
        Backend.waitFor(() -> page(again, 1).contains("0 只"));
        assertFalse(page(again, 1).toString(), page(again, 1).contains("1号羊舍"));
    }

    /** The texts of the tab of the state (1 预警, 2 今日, 3 超时), laid out as shown. */
    private static List<String> page(EarlyWarningThreeCardActivity screen, int state) {
        PartScreens.layOut(screen.getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        collect(screen.fragments.get(state - 1).getView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}

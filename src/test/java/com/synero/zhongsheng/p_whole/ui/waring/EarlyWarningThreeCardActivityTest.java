package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.WarningBean;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.breed.RamAnalysisActivityTest;
import com.synero.zhongsheng.ui.dsinfect.FarmShedOuttDisinfectActivity;
import com.synero.zhongsheng.ui.setting.EpidemicParamSettingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The early-warning lists: the sheds whose sheep the records make due, on the tab of when (预警: days left, 今日, 超时), each under
 * its own list (the tests use ewes of different folds, as they share the stand-in); the vaccinations a rule makes due (需防疫) by
 * vaccine and shed, the ewes due to turn to late pregnancy (需转妊娠后期), and the disinfections due (需消毒) by kind.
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

    @Test
    public void theRamsPastTheirVaccinationAreCountedUnderTheVaccineAndByShed() {
        PartScreens.login();
        EpidemicParamSettingTest.setRule(1, 6, "30", "25", "35"); // 口蹄疫疫苗 for 种公羊 at 30 days of age: the rams are past it
        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.W_S_ANTIEPIDEMIC));
        List<String> vaccines = rows(tab(screen, 2), 1);
        assertEquals(1, vaccines.size());
        assertTrue(vaccines.get(0), vaccines.get(0).startsWith("口蹄疫疫苗|已超 ") && vaccines.get(0).endsWith("|3 只"));

        press(tab(screen, 2), 0); // the vaccine's sheds
        EarlyWarningThreeCardActivity sheds = PartScreens.open(shadowOf(screen).getNextStartedActivity());
        List<String> rows = rows(tab(sheds, 2), 2);
        assertTrue(rows.toString(), rows.get(0).startsWith("1号羊舍|") && rows.get(0).endsWith("|2 只"));
        assertTrue(rows.toString(), rows.get(1).startsWith("2号羊舍|") && rows.get(1).endsWith("|1 只"));
    }

    /** A ewe mated four months ago (past any late-pregnancy period, before her lambing) is overdue to turn to late pregnancy. */
    @Test
    public void aEweMatedFourMonthsAgoIsPastHerTurnToLatePregnancy() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0006", 120); // in 2-1栏 of 2号羊舍

        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.TASK_TURN_LATER));
        Fragment past = tab(screen, 2);
        List<String> sheds = rows(past, 1);
        assertTrue(sheds.toString(), sheds.get(0).startsWith("2号羊舍|已超 ") && sheds.get(0).endsWith("转后期|1 只"));
        press(past, 0); // its folds
        List<WarningBean> beans = ReflectionHelpers.getField(past, "warningBeans");
        Backend.waitFor(() -> beans.get(0).getChildBeans() != null && beans.get(0).getChildBeans().size() == 1);
        assertEquals("2-1栏", beans.get(0).getChildBeans().get(0).getOneStr());
        assertEquals("1 只", beans.get(0).getChildBeans().get(0).getThreeStr());
    }

    @Test
    public void aDisinfectionDoneMovesItsKindFromTodayToTheComingOnes() {
        PartScreens.login();
        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.D_DISINFECT));
        List<String> today = rows(tab(screen, 1), 3); // none done yet: each kind is due
        int inside = today.indexOf(today.stream().filter(r -> r.startsWith("舍内消毒|请消毒|")).findFirst().orElse(null));
        assertTrue(today.toString(), inside >= 0);

        press(tab(screen, 1), inside); // opens the disinfection form for that kind and day
        FarmShedOuttDisinfectActivity form = PartScreens.open(shadowOf(screen).getNextStartedActivity());
        Spinner disinfectants = form.findViewById(R.id.disinfectant_sp);
        Backend.waitFor(() -> disinfectants.getCount() > 1);
        PartScreens.pick(disinfectants, 1);
        PartScreens.type(form, R.id.disinfection_dose, "12");
        PartScreens.type(form, R.id.dilution_ratio_et, "200");
        PartScreens.settle();
        PartScreens.click(form, R.id.submit);
        PartScreens.waitForToast("成功");

        EarlyWarningThreeCardActivity again = PartScreens.open(PartScreens.tile(ApiPermission.D_DISINFECT));
        List<String> coming = rows(tab(again, 0), 1);
        assertTrue(coming.toString(), coming.get(0).startsWith("舍内消毒|还剩 "));
        List<String> todayAgain = rows(tab(again, 1), 2);
        assertFalse(todayAgain.toString(), todayAgain.stream().anyMatch(r -> r.startsWith("舍内消毒")));
    }

    /** The page of a tab (0 预警, 1 今日, 2 超时), chosen as a user chooses it. */
    static Fragment tab(EarlyWarningThreeCardActivity screen, int tab) {
        int[] tabs = {R.id.select_left, R.id.select_center, R.id.select_right};
        screen.findViewById(tabs[tab]).performClick();
        PartScreens.settle();
        return ReflectionHelpers.<List<Fragment>>getField(screen, "fragments").get(tab);
    }

    /** A page's rows once it lists as many: name, middle text and count of each, joined by "|". */
    static List<String> rows(Fragment page, int count) {
        List<WarningBean> beans = ReflectionHelpers.getField(page, "warningBeans");
        Backend.waitFor(() -> beans.size() == count);
        List<String> out = new ArrayList<>();
        for (WarningBean b : beans) out.add(b.getOneStr() + "|" + b.getTowStr() + "|" + b.getThreeStr());
        return out;
    }

    /** Taps a row of a page. */
    static void press(Fragment page, int row) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        PartScreens.layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.shed_tag_layout).performClick();
        PartScreens.settle();
    }
}

package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.WarningBean;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.dsinfect.FarmShedOuttDisinfectActivity;
import com.synero.zhongsheng.ui.setting.EpidemicParamSettingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The early-warning lists: the sheds whose ewes are due within days (as the server finds them) are listed on the first
 * tab, each under its own list: 待配种, and 待孕检 apart from 待第二次孕检; the vaccinations a rule makes due (需防疫) by vaccine
 * and shed, and the disinfections due (需消毒) by kind.
 */
@RunWith(RobolectricTestRunner.class)
public class EarlyWarningThreeCardActivityTest {

    @Test
    public void theShedDueToBeBredIsListed() {
        PartScreens.login();
        EarlyWarningThreeCardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.W_S_BREED));
        Backend.waitFor(() -> PartScreens.shows(screen, "1号羊舍"));
        String shown = PartScreens.texts(screen);
        assertTrue(shown, PartScreens.shows(screen, "还剩 3 天配种"));
        assertTrue(shown, PartScreens.shows(screen, "2 只"));
    }

    @Test
    public void theShedsDueForTheFirstAndTheSecondPregnancyCheckAreListedApart() {
        PartScreens.login();
        EarlyWarningThreeCardActivity first = PartScreens.open(PartScreens.tile(ApiPermission.W_S_PREGNANCY));
        Backend.waitFor(() -> PartScreens.shows(first, "1号羊舍"));
        assertTrue(PartScreens.texts(first), PartScreens.shows(first, "还剩 5 天孕检"));
        assertFalse(PartScreens.texts(first), PartScreens.shows(first, "2号羊舍"));

        EarlyWarningThreeCardActivity second = PartScreens.open(PartScreens.tile(ApiPermission.W_S_T_PREGNANCY));
        Backend.waitFor(() -> PartScreens.shows(second, "2号羊舍"));
        assertTrue(PartScreens.texts(second), PartScreens.shows(second, "还剩 12 天孕检"));
        assertTrue(PartScreens.texts(second), PartScreens.shows(second, "1 只"));
        assertFalse(PartScreens.texts(second), PartScreens.shows(second, "1号羊舍"));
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

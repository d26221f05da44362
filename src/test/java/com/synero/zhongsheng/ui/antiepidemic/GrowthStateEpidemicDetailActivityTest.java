/*
 * Exercises the growth-state vaccination detail screen, opened from extras rather than a tile,
 * with a chosen set of sheep waiting for one vaccine. openWithWaiting builds that list,
 * confirmOnePart fills and confirms the 'part' dialog for one sheep and a dose, and vaccinateOne
 * waits for the title's remaining count. The tests cover three cases: vaccinating every waiting
 * sheep through the 'all' dialog, two part vaccinations whose sheep both come back in the result
 * intent, and a dose of only '.' being refused.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicVosBean;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicStartVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GrowthStateEpidemicDetailActivityTest {

    @Test
    public void vaccinatingEveryWaitingSheepOfAGrowthStateIsAccepted() {
        PartScreens.login();
        GrowthStateEpidemicDetailActivity screen = openWithWaiting("Y__DM0005", "Y__DM0006");

        PartScreens.click(screen, R.id.all_action_empicdemic);
        // The dialog fragment and its view appear after the click, not during it, so both must
        // exist before any field is read.
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("all");
            return f != null && f.getView() != null;
        });
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("all").getView();
        // The 'all' dialog prefills the count with the number of waiting sheep: 2 here, for the
        // two tags passed in.
        assertEquals("2", ((EditText) dialog.findViewById(R.id.treat_form_prescription_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.empicdemic_input_usage_content)).setText("2");
        PartScreens.settle(); // the vaccine's batches load
        // The view with id rioght_tv_cancle is what confirms the dialog, as the success toast that
        // follows shows.
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("防疫成功！");
        // Once every waiting sheep is vaccinated, the title reads '全部疫完毕！' instead of ending in a
        // count.
        assertEquals("全部疫完毕！", screen.getTitle().toString());
    }

    /** Two part vaccinations in one visit hand the list both batches' sheep, so it takes off every sheep vaccinated. */
    @Test
    public void twoPartVaccinationsInOneVisitReturnTheSheepOfBoth() {
        PartScreens.login();
        GrowthStateEpidemicDetailActivity screen = openWithWaiting("Y__DM0002", "Y__DM0003", "Y__DM0004");

        // With three sheep waiting, the title must end in '-2只' after the first one-sheep
        // vaccination and in '-1只' after the second.
        vaccinateOne(screen, "-2只");
        vaccinateOne(screen, "-1只");
        // asList equality checks order too: the result holds the first two tags, one from each
        // visit, and not DM0004, which is still waiting.
        assertEquals(Arrays.asList("Y__DM0002", "Y__DM0003"),
                shadowOf(screen).getResultIntent().getBundleExtra("bean").getStringArrayList("list"));
    }

    /** A dose typed as a lone decimal point is asked for again, and the dialog stays open to correct it. */
    @Test
    public void aDoseOfOnlyADecimalPointIsAskedForAgain() {
        PartScreens.login();
        GrowthStateEpidemicDetailActivity screen = openWithWaiting("Y__DM0002");

        confirmOnePart(screen, ".");
        PartScreens.waitForToast("请填写使用剂量");
        // The dialog found under tag 'part' must still be showing after the refusal, so the dose
        // can be corrected in place.
        assertTrue(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("part")).getDialog().isShowing());
    }

    /**
     * The left argument is the suffix the title must end with once this one-sheep vaccination is
     * accepted.
     */
    private static void vaccinateOne(GrowthStateEpidemicDetailActivity screen, String left) {
        confirmOnePart(screen, "2");
        Backend.waitFor(() -> screen.getTitle().toString().endsWith(left));
    }

    /** Opens the growth state's detail with the given sheep waiting for the vaccine. */
    private static GrowthStateEpidemicDetailActivity openWithWaiting(String... codes) {
        PreventionEpidemicStartVo start = new PreventionEpidemicStartVo();
        // The start object carries an empty shed list; only the epidemicVos extra names the sheep
        // that wait.
        start.setPreventionEpidemicShedVoList(new ArrayList<>());
        EpidemicVosBean vos = new EpidemicVosBean();
        List<PreventionEpidemicVo> waiting = new ArrayList<>();
        for (String code : codes) waiting.add(waiting(code));
        vos.setEpidemicVos(waiting);
        // medicineId '21' and position 0 are the same for every test; only the waiting sheep
        // differ between calls.
        return PartScreens.open(PartScreens.intent(GrowthStateEpidemicDetailActivity.class)
                .putExtra("list", start).putExtra("epidemicVos", vos).putExtra("medicineId", "21").putExtra("position", 0));
    }

    /** Confirms the part dialog for one sheep with the given dose. */
    private static void confirmOnePart(GrowthStateEpidemicDetailActivity screen, String dose) {
        PartScreens.click(screen, R.id.part_action_empicdemic);
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("part");
            return f != null && f.getView() != null;
        });
        // The count is set to 1 so each confirmation covers one sheep, which leaves the dose as
        // the only field a test varies.
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("part").getView();
        ((EditText) dialog.findViewById(R.id.treat_form_prescription_title)).setText("1");
        ((EditText) dialog.findViewById(R.id.empicdemic_input_usage_content)).setText(dose);
        PartScreens.settle(); // the vaccine's batches load
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
    }

    private static PreventionEpidemicVo waiting(String code) {
        PreventionEpidemicVo vo = new PreventionEpidemicVo();
        vo.setSheepCode(code);
        // Only the sheep code and a time of now are filled; every other field of the waiting entry
        // keeps its default.
        vo.setTime(System.currentTimeMillis());
        return vo;
    }
}

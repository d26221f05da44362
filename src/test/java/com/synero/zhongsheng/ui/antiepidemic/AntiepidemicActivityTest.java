package com.synero.zhongsheng.ui.antiepidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.setting.EpidemicParamSettingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vaccination by fold, from the list of sheep a vaccination rule makes due (待防疫驱虫列表 → a vaccine → a fold). */
@RunWith(RobolectricTestRunner.class)
public class AntiepidemicActivityTest {

    @Test
    public void theFoldsDueSheepAreListedAndVaccinatedAndLeaveItsDueListWithoutJoiningTheWaitingGroups() {
        PartScreens.login();
        Intent foldDue = vaccinateFold11();
        AntiepidemicActivity again = PartScreens.open(foldDue); // the fold's due list no longer holds the vaccinated sheep
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.antiepidemic_recycler)).getAdapter().getItemCount());
        Intent vaccineDue = vaccineDue();
        WaitAntiepidemicSheepListActivity dueAgain = PartScreens.open(vaccineDue); // nor the vaccine's: the ram of 2-2栏 is left
        PartScreens.layOut(dueAgain.getWindow().getDecorView());
        assertTrue(PartScreens.texts(dueAgain), PartScreens.shows(dueAgain, "DM0007"));
        assertFalse(PartScreens.texts(dueAgain), PartScreens.shows(dueAgain, "DM0001"));

        VaccinationListActivity waiting = PartScreens.open(PartScreens.intent(VaccinationListActivity.class).putExtra("key_object",
                vaccineDue.getSerializableExtra("key_object")));
        assertTrue(PartScreens.texts(waiting).contains("防疫羊总数：0只"));
        assertFalse(PartScreens.texts(waiting).contains("未知"));
    }

    /** Opens 待防疫驱虫列表, which lists the one vaccine a rule is set for with its rule, and taps it; answers the intent of its due sheep. */
    private static Intent vaccineDue() {
        WaitAntiepidemicMedicineListActivity vaccines = PartScreens.open(PartScreens.tile(ApiPermission.ANTIEPIDEMIC_SHED_FOLD));
        RecyclerView vaccineRows = vaccines.findViewById(R.id.wait_antiepidemic_medic_recycler_view);
        Backend.waitFor(() -> vaccineRows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.texts(vaccines), PartScreens.shows(vaccines, "出生后30天 范围：出生后25天--35天"));
        PartScreens.layOut(vaccineRows);
        vaccineRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        return PartScreens.started(vaccines);
    }

    /**
     * Sets the seeded vaccine (口蹄疫疫苗) for 种公羊 at 30 days of age, which the rams are past, and vaccinates fold 1-1's two rams
     * (DM0001, DM0002) from its due list; answers the intent of the fold's due sheep.
     */
    public static Intent vaccinateFold11() {
        EpidemicParamSettingTest.setRule(1, 6, "30", "25", "35");
        WaitAntiepidemicSheepListActivity due = PartScreens.open(vaccineDue());
        RecyclerView rows = due.findViewById(R.id.awasl_recycler);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // the header of fold 1-1

        Intent foldDue = PartScreens.started(due);
        AntiepidemicActivity fold = PartScreens.open(foldDue);
        RecyclerView sheep = fold.findViewById(R.id.antiepidemic_recycler);
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 2);
        assertTrue(PartScreens.shows(fold, "DM0001"));
        PartScreens.type(fold, R.id.antiepidemic_tv_dosage, "2");
        PartScreens.click(fold, R.id.antiepidemic_btn_submit);
        PartScreens.waitForToast("防疫成功！");
        assertTrue(fold.isFinishing());
        return foldDue;
    }
}

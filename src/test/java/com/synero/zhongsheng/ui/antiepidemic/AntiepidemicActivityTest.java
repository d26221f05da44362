package com.synero.zhongsheng.ui.antiepidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vaccination by fold, from the list of sheep due for a vaccine. */
@RunWith(RobolectricTestRunner.class)
public class AntiepidemicActivityTest {

    @Test
    public void theFoldsDueSheepAreListedAndVaccinatedAndLeaveItsDueListWithoutJoiningTheWaitingGroups() {
        PartScreens.login();
        EpidemicWithMessageVo vaccine = vaccine();
        Intent foldDue = vaccinateFold11();
        AntiepidemicActivity again = PartScreens.open(foldDue); // the fold's due list no longer holds the vaccinated sheep
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.antiepidemic_recycler)).getAdapter().getItemCount());
        WaitAntiepidemicSheepListActivity dueAgain = PartScreens.open(PartScreens.intent(WaitAntiepidemicSheepListActivity.class).putExtra("key_object", vaccine));
        assertEquals(0, ((RecyclerView) dueAgain.findViewById(R.id.awasl_recycler)).getAdapter().getItemCount()); // nor the medicine's

        VaccinationListActivity waiting = PartScreens.open(PartScreens.intent(VaccinationListActivity.class).putExtra("key_object", vaccine));
        assertTrue(PartScreens.texts(waiting).contains("防疫羊总数：0只"));
        assertFalse(PartScreens.texts(waiting).contains("未知"));
    }

    /** What the medicine list passes for the seeded vaccine's row. */
    private static EpidemicWithMessageVo vaccine() {
        EpidemicWithMessageVo vaccine = new EpidemicWithMessageVo();
        vaccine.setMedicineId("21");
        vaccine.setMedicineName("口蹄疫疫苗");
        return vaccine;
    }

    /** Vaccinates fold 1-1's two sheep due for the seeded vaccine (DM0001, DM0002) from its due list; answers the intent of the fold's due sheep. */
    public static Intent vaccinateFold11() {
        WaitAntiepidemicSheepListActivity due = PartScreens.open(PartScreens.intent(WaitAntiepidemicSheepListActivity.class).putExtra("key_object", vaccine()));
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

package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Vaccinating a fold from the waiting list: a batch of the medicine, a dose and a head count are accepted and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class P_AntiepidemicMedicineActivityTest {

    @Test
    public void aFoldIsVaccinatedWithABatchOfTheMedicine() {
        PartScreens.login();
        // the extras StayingPregnancyListActivity gives a fold of its vaccination list
        P_AntiepidemicMedicineActivity screen = PartScreens.open(PartScreens.child(P_AntiepidemicMedicineActivity.class,
                "title", "1号羊舍1-1栏 口蹄疫疫苗", "foldId", "111", "medicineStageId", "31",
                "medicineId", "21", "medicineName", "口蹄疫疫苗", "sheFoldName", "1号羊舍1-1栏"));
        assertEquals("口蹄疫O型灭活疫苗", ((Spinner) screen.findViewById(R.id.antiepidemic_sp_batch)).getSelectedItem());
        PartScreens.type(screen, R.id.antiepidemic_tv_dosage, "2");
        PartScreens.type(screen, R.id.num_et, "2");
        screen.findViewById(R.id.submit_btn).performClick();
        PartScreens.settle();

        assertEquals("防疫成功！", PartScreens.toast());
        assertTrue(screen.isFinishing());
    }
}

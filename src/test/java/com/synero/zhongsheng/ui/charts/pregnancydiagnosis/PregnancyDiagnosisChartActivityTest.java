/*
 * Builds insemination history for two ewes, one later reported not pregnant and the other lambing
 * twins, then reads the pregnancy diagnosis screen's text fields. It waits until the inseminated
 * count shows 2 as the sign that the data has arrived. It compares eight fields in one list so a
 * failure prints all of them together.
 */
package com.synero.zhongsheng.ui.charts.pregnancydiagnosis;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** 孕检分析: the ewes inseminated this month, and what their checks and lambings found, as the app recorded them. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyDiagnosisChartActivityTest {

    @Test
    public void theInseminatedEwesConceptionReturnsAndLambsAreCounted() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0005", "Y__DM0001");
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0005"); // returned to estrus
        P_DeliveryPageActivityTest.lamb("Y__DM0008", "Y__DM9201", "Y__DM9202");

        PregnancyDiagnosisChartActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.PREGNANCY_DIAGNOSIS_CHART));
        // Both rates follow from the two ewes: one conception of two is 50.0%, and one return of
        // two is 50.0%. The natural mating field is expected to be blank, not 0.
        Backend.waitFor(() -> text(screen, R.id.breeding_num).equals("2"));
        // 2 ewes: DM0008 conceived and lambed 2, DM0005 returned; none found empty; no natural mating
        assertEquals(Arrays.asList("50.0%", "1", "50.0%", "0", "1", "50.0%", "2", ""),
                Arrays.asList(text(screen, R.id.conception_rate_num), text(screen, R.id.back_num), text(screen, R.id.back_preg_rate_num),
                        text(screen, R.id.empty_num), text(screen, R.id.total_no_art_num), text(screen, R.id.total_preg_rate_num),
                        text(screen, R.id.delivery_num), text(screen, R.id.breeding_nature_num)));
    }

    /**
     * Reads the text of a view looked up by id; the id must belong to a TextView on this screen or
     * the cast fails.
     */
    private static String text(PregnancyDiagnosisChartActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}

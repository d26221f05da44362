package com.synero.zhongsheng.ui.pregnancydiagnosis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.junmu.zy.R;
import com.synero.zhongsheng.model.pregnancydiagnosis.PDEwe;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pregnancy diagnosis of a ewe handed to the screen is reported pregnant and the screen returns OK. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyDiagnosisActivityTest {

    @Test
    public void aHandedEweIsReportedPregnant() {
        PartScreens.login();
        PDEwe ewe = new PDEwe();
        ewe.setSheepCode("Y__DM0004");
        PregnancyDiagnosisActivity screen = PartScreens.open(PartScreens.intent(PregnancyDiagnosisActivity.class).putExtra("key_serializable", ewe));
        PartScreens.click(screen, R.id.pd_submit_btn_yes);
        PartScreens.waitForToast("提交成功");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}

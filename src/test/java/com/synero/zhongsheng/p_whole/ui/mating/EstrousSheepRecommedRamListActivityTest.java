/*
 * Checks that a ewe reported in estrus through the fast estrus report shows up on the estrous-ram
 * recommendation screen, counted as one estrous ewe with one recommended ram, DM0001.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.P_SubmitMultipleEstrusActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Estrous-ram recommendation: a ewe reported in estrus (fast estrus report) is counted, with the ram recommended for her. */
@RunWith(RobolectricTestRunner.class)
public class EstrousSheepRecommedRamListActivityTest {

    @Test
    public void aReportedEweGetsARecommendedRam() {
        PartScreens.login();
        P_SubmitMultipleEstrusActivity report = PartScreens.open(PartScreens.tile(ApiPermission.P_SUBMIT_MULTIPLE_ESTUS));
        // A scan is simulated by calling the NFC callback with the ear tag and its two codes.
        report.onNfcTagRead(true, "Y__DM0003", "1003", "E0040003");
        PartScreens.settle();
        report.findViewById(R.id.natural).performClick();
        report.findViewById(R.id.submit_btn).performClick();
        PartScreens.waitForToast("上报成功");

        EstrousSheepRecommedRamListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ESTROUS_RAM_RECOMMED));
        // The whole window is laid out so that list rows exist as views for shows to find DM0001.
        PartScreens.layOut(screen.getWindow().getDecorView());
        assertEquals("1", ((TextView) screen.findViewById(R.id.estrous_sheep_num_tv)).getText().toString());
        assertEquals("推荐公羊：（1）只", ((TextView) screen.findViewById(R.id.recommed_sheep_num_tv)).getText().toString());
        assertTrue(PartScreens.shows(screen, "DM0001"));
    }
}

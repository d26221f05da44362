/*
 * Reports one ewe on trial through the trial screen's NFC callback. It then opens the on-trial
 * list and checks the header count, the status text and the line with the fold and its breed.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.TryOnTrialActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 试情列表: the fold of a ewe reported on trial today is listed as on trial, with its breed. */
@RunWith(RobolectricTestRunner.class)
public class StayingTrialEstrusListActivityTest {

    @Test
    public void theFoldOfAEweReportedOnTrialIsListed() {
        PartScreens.login();
        TryOnTrialActivity trial = PartScreens.open(PartScreens.tile(ApiPermission.RETPORT_TRAIL));
        // The tag is handed straight to the NFC callback, in the form a read would deliver it.
        trial.onNfcTagRead(true, "Y__DM0005", "1005", "E0040005"); // of 2号羊舍 2-1栏
        // Lets the screen finish handling the read before submit is pressed.
        PartScreens.settle();
        trial.findViewById(R.id.submit_btn).performClick();
        PartScreens.waitForToast("上报成功");

        StayingTrialEstrusListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_STAING_TRIAL_ESTRUS));
        // The header counts folds, not ewes: one ewe in one fold gives <1>.
        assertEquals("共有<1>栏", ((TextView) screen.findViewById(R.id.staying_trial_estrus_total_tv)).getText().toString());
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "正在试情中..."));
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "2号羊舍2-1栏湖羊")); // the fold and its breed
    }
}

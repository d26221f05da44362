/*
 * Weans one lamb through the weaning list helper and reports that lamb dead. It then reads the
 * three counts on 断奶应激成活率: weaned, alive and dead.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingListPActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 断奶应激成活率: a lamb weaned today and reported dead after is the weaned lamb that did not survive. */
@RunWith(RobolectricTestRunner.class)
public class WeaningLifeLambsRateActivityTest {

    @Test
    public void aWeanedLambDeadAfterIsCounted() {
        PartScreens.login();
        LambWaitingListPActivityTest.weanALamb(); // Y__DM8701
        SubmitDeathActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        // The weaned lamb is Y__DM8701, and its death is reported under DM8701.
        SubmitDeathActivityTest.report(report, "DM8701", false);
        // The toast marks the death as saved, so the screen opened next counts it.
        PartScreens.waitForToast("上报成功");

        WeaningLifeLambsRateActivity screen = PartScreens.open(tile(ApiPermission.LAMBS_WEANING_RATE));
        assertEquals("1", ((TextView) screen.findViewById(R.id.lambing_number)).getText().toString());
        // One weaned minus one dead leaves 0 alive.
        assertEquals("0", ((TextView) screen.findViewById(R.id.live_lamb_number)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.death_lamb_number)).getText().toString());
    }
}

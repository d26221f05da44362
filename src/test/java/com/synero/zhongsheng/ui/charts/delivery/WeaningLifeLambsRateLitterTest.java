/*
 * Weans a lamb from a litter with dead lambs in it and reports it dead. It then reads the bars of
 * 断奶应激成活率 by litter size from the last script the chart's WebView ran.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingListPActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 断奶应激成活率 by litter size: the five-or-more bar counts the deaths of its own lambs. */
@RunWith(RobolectricTestRunner.class)
public class WeaningLifeLambsRateLitterTest {

    @Test
    public void aWeanedLambOfFiveDeadAfterLeavesItsBarAtZero() {
        PartScreens.login();
        // Two alive plus three dead at birth is 2 + 3 = 5, which puts the lamb's litter in the
        // five-or-more bar, the fifth entry checked below.
        LambWaitingListPActivityTest.weanALamb(3); // Y__DM8701, of two born alive and three dead
        SubmitDeathActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        SubmitDeathActivityTest.report(report, "DM8701", false);
        PartScreens.waitForToast("上报成功");

        WeaningLifeLambsRateActivity screen = PartScreens.open(tile(ApiPermission.LAMBS_WEANING_RATE));
        String bars = shadowOf((WebView) screen.findViewById(R.id.live_lamb_chart)).getLastEvaluatedJavascript();
        // Every bar reads 0. The five-or-more bar has 0 of its 1 weaned lamb surviving, and the
        // other sizes have no weaned lambs at all.
        assertTrue(bars, bars.contains("[0,0,0,0,0]"));
    }
}

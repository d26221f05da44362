/*
 * Records one insemination, a lambing of two lambs by the same ewe, and one death through other
 * tests' helpers. It then reads every text of the daily statistics screen as one line. Each figure
 * appears in three columns, day, month and year, so one event reads "1 1 1" and two lambs read "2
 * 2 2".
 */
package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 生产累计统计: the day's, month's and year's matings, lambings and deaths of the farm. */
@RunWith(RobolectricTestRunner.class)
public class ProductDailyFormActivityTest {

    @Test
    public void anInseminatedEweLambingTwoAndADeathAreCountedForTheDayMonthAndYear() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        P_DeliveryPageActivityTest.lamb("Y__DM0008", "Y__DM9201", "Y__DM9202");
        SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), "DM0003", false);
        // The death report must be accepted before the statistics are read.
        PartScreens.waitForToast("上报成功");

        ProductDailyFormActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.PRODUCT_DAILY));
        RecyclerView sections = screen.findViewById(R.id.recyclerview);
        // The screen is laid out once before the sections load and again after, so the loaded rows
        // have views for their texts.
        PartScreens.layOut(screen.getWindow().getDecorView());
        Backend.waitFor(() -> sections.getAdapter().getItemCount() > 0);
        PartScreens.layOut(screen.getWindow().getDecorView());
        // Newlines become spaces so that a row's cells can be matched as one space-separated run.
        String shown = PartScreens.texts(screen).replace('\n', ' ');
        // the rows of 产羔 and 配种: the day, the month and the year to it
        assertTrue(shown, shown.contains("窝数 1 1 1 产羔数 2 2 2") && shown.contains("配种 基础母羊 1 1 1"));
        assertTrue(shown, shown.contains("种公羊 基础母羊 1 1 1 待淘汰羊 合计 1 1 1")); // 死亡: the ewe reported dead, once
    }
}

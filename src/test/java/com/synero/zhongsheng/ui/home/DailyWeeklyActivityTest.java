package com.synero.zhongsheng.ui.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.p_whole.ui.home.DeathDayAndMonthAnalysisActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalTime;

/** 工作报: the daily, weekly and monthly figures of the user's farm. */
@RunWith(RobolectricTestRunner.class)
public class DailyWeeklyActivityTest {

    /**
     * A ewe reported dead on the day the daily report covers (yesterday, or today from 18:00) is its one death and leaves 8 of
     * the 9 sheep; a ewe mated on that day, entered now, is its one mating.
     */
    @Test
    public void aDeathOnTheDailyReportsDayIsItsDeath() {
        PartScreens.login();
        LocalDate day = LocalTime.now().getHour() >= 18 ? LocalDate.now() : LocalDate.now().minusDays(1);
        DeathDayAndMonthAnalysisActivityTest.reportDeadOn("DM0008", day);
        BreedingActivityTest.mate("Y__DM0003", (int) (LocalDate.now().toEpochDay() - day.toEpochDay()));
        DailyWeeklyActivity report = PartScreens.open(PartScreens.tile(ApiPermission.DAILY_WEEKLY_MONTHLY));
        TextView deaths = report.findViewById(R.id.dialy_death);
        Backend.waitFor(() -> "死亡1只".contentEquals(deaths.getText()));
        assertEquals("存栏8只", ((TextView) report.findViewById(R.id.dialy_livestock)).getText().toString());
        assertEquals("配种1只", ((TextView) report.findViewById(R.id.dialy_mating)).getText().toString());
    }
}

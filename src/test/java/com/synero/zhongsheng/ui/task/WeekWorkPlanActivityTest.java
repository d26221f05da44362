package com.synero.zhongsheng.ui.task;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 周计划: what falls due on each day of this week, each task with its count. */
@RunWith(RobolectricTestRunner.class)
public class WeekWorkPlanActivityTest {

    @Test
    public void aCheckDueTodayIsInThisWeeksPlan() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0003", 30); // 妊检预警期 30: due today

        WeekWorkPlanActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEEK_PLAN));
        Backend.waitFor(() -> PartScreens.shows(screen, "孕检1例"));
    }
}

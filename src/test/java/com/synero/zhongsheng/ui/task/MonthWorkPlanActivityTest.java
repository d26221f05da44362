package com.synero.zhongsheng.ui.task;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 月计划: what falls due in each third of this month, each task with its count. */
@RunWith(RobolectricTestRunner.class)
public class MonthWorkPlanActivityTest {

    @Test
    public void aCheckDueTodayIsInThisMonthsPlan() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0003", 30); // 妊检预警期 30: due today

        MonthWorkPlanActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.MONTH_PLAN));
        Backend.waitFor(() -> PartScreens.shows(screen, "孕检1例"));
    }
}

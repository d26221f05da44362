package com.synero.zhongsheng.p_whole.ui.home;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.setting.EpidemicParamSettingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 繁育系统 (the side menu's breeding home): its 今日任务 (due today or overdue) and 预警任务 (still to come) count the ewes due, the
 * vaccinations due and the disinfections due.
 */
@RunWith(RobolectricTestRunner.class)
public class SecondaryPageHomeActivityTest {

    @Test
    public void aEweMated30DaysAgoIsToBeCheckedTodayAndToLambLater() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0003", 30); // 妊检预警期 30, 预产期 147

        SecondaryPageHomeActivity home = PartScreens.open(PartScreens.intent(SecondaryPageHomeActivity.class).putExtra("systemType", "2"));
        Backend.waitFor(() -> PartScreens.shows(home, "孕检\n1"));
        assertTrue(PartScreens.texts(home), PartScreens.shows(home, "待产:1"));
    }

    @Test
    public void theRamsPastTheirVaccinationAndTheDisinfectionsNeverMadeAreTodaysTasks() {
        PartScreens.login();
        EpidemicParamSettingTest.setRule(1, 6, "30", "25", "35"); // 种公羊 at 30 days of age: the three rams are past it

        SecondaryPageHomeActivity home = PartScreens.open(PartScreens.intent(SecondaryPageHomeActivity.class).putExtra("systemType", "2"));
        Backend.waitFor(() -> PartScreens.shows(home, "防疫\n3"));
        assertTrue(PartScreens.texts(home), PartScreens.shows(home, "消毒\n3")); // 舍内, 舍外, 生活区: none made yet
    }
}

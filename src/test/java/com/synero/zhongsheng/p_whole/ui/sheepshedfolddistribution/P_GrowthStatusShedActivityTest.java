/*
 * Reports one sheep dead and checks that the shed distribution reflects it. 1号羊舍 falls by one
 * while 2号羊舍 keeps its count.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 羊舍分布 (p_whole): each shed with its sheep and folds; a sheep reported dead leaves her shed's count. */
@RunWith(RobolectricTestRunner.class)
public class P_GrowthStatusShedActivityTest {

    @Test
    public void aDeadSheepLeavesHerShedsCount() {
        PartScreens.login();
        SubmitDeathActivity report = PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH));
        SubmitDeathActivityTest.report(report, "DM0003", false); // of 1号羊舍's four
        PartScreens.waitForToast("上报成功");

        P_GrowthStatusShedActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.P_SHEEP_SHED_DISTRIBUTION));
        // Four sheep less the one reported dead leaves 1号羊舍 at <3只>, the name and count on
        // separate lines.
        assertTrue(PartScreens.texts(sheds), PartScreens.shows(sheds, "1号羊舍\n<3只>"));
        assertTrue(PartScreens.texts(sheds), PartScreens.shows(sheds, "2号羊舍\n<5只>"));
        // The fold total is shown as 共2栏.
        assertTrue(PartScreens.texts(sheds), PartScreens.shows(sheds, "共2栏"));
    }
}

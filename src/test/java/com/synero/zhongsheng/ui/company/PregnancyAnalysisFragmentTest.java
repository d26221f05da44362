/*
 * One ewe is reported not pregnant and another pregnant, then the pregnancy check analysis from
 * the data table's row 5 cell is read as text. Two checks with one pregnancy give the 50.0% rate
 * expected in both the summary line and the caption 检2妊1.
 */
package com.synero.zhongsheng.ui.company;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.p_whole.ui.pregnancy.AlreadyPregnancyActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 孕检 (the data table's 孕检 cell): the ewes checked through the app, those found pregnant and the rate. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyAnalysisFragmentTest {

    @Test
    public void aPregnantAndANotPregnantEweGiveHalf() {
        PartScreens.login();
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0004");
        AlreadyPregnancyActivityTest.reportPregnant("DM0008");

        String shown = PartScreens.texts(AbortionAnalysisComFragmentTest.fromTable("5"));
        assertTrue(shown, shown.contains("妊娠羊孕检：2只  妊娠：1只（妊娠率：50.0%）\n基础母羊孕检：2只 妊娠：1只(妊娠率：50.0%)"));
        assertTrue(shown, shown.contains("50.0%(检2妊1)\n妊娠羊"));
    }
}

package com.synero.zhongsheng.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 配种 (the data table's 配种 cell): an insemination through the app counts in the range and in the month. */
@RunWith(RobolectricTestRunner.class)
public class BreedingContrastComFragmentTest {

    @Test
    public void anInseminationCountsAsABreedingEwesMating() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");

        CompanyTrendAndAnalysisActivity matings = AbortionAnalysisComFragmentTest.fromTable("1");
        String shown = PartScreens.texts(matings);
        assertTrue(shown, shown.contains("总配种数: 1只\n基础母羊配种: 1只\n后备母羊配种: 0只"));
        assertEquals("1", ((TextView) matings.findViewById(R.id.total_num_tv)).getText().toString());
    }
}

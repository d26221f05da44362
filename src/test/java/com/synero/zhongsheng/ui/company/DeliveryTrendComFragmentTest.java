/*
 * Lambs twins from one breeding ewe and checks the trend screen behind the home card 产羔. The home
 * activity is built from the intent that login returns. The test waits for the delivery card to
 * exist, taps it and opens the started trend activity. The summary text, the litter count and the
 * lamb count must all show one litter of two live lambs.
 */
package com.synero.zhongsheng.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeliveryTrendComFragmentTest {

    /** A breeding ewe's lambing of two through 接产 counts on the home card 产羔's trend: its lambing rate, the range's and the month's litters and lambs. */
    @Test
    public void aLambingCountsInTheLambingTrend() {
        Intent homeScreen = PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9301", "Y__DM9302");
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, homeScreen).setup().get();
        // Polls until the delivery card is present in the view tree before tapping it.
        Backend.waitFor(() -> home.findViewById(R.id.home_delivery_card) != null);
        PartScreens.click(home, R.id.home_delivery_card);
        CompanyTrendAndAnalysisActivity trend = PartScreens.open(PartScreens.started(home));
        String shown = PartScreens.texts(trend);
        // Two lambs from one litter give the 200.0% lambing rate expected in the summary.
        assertTrue(shown, shown.contains("200.0%\n产羔率") && shown.contains("分娩1窝（基础母羊1窝、后备母羊0窝）\n产活羔2只 , 产羔2只  （死胎0只）"));
        assertEquals("分娩1窝（基础母羊1窝、后备母羊0窝）", ((TextView) trend.findViewById(R.id.delivery_num)).getText().toString());
        assertEquals("产活羔2只 , 产羔2只  （死胎0只）", ((TextView) trend.findViewById(R.id.lamb_num)).getText().toString());
    }
}

package com.synero.zhongsheng.ui.company;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.p_whole.ui.home.DeathDayAndMonthAnalysisActivityTest;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** Yesterday's stock (the home's 存栏 card): the farm's flock at the end of the day by status. */
@RunWith(RobolectricTestRunner.class)
public class TodayLivestockActivityTest {

    /** A breeding ewe dead yesterday is out of yesterday's stock: 8 sheep, 4 breeding ewes (空怀). */
    @Test
    public void aEweDeadYesterdayIsOutOfYesterdaysStock() {
        Intent start = PartScreens.login();
        DeathDayAndMonthAnalysisActivityTest.reportDeadOn("DM0003", LocalDate.now().minusDays(1));
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.total_livstock_card) != null);
        PartScreens.click(home, R.id.total_livstock_card);
        TodayLivestockActivity stock = PartScreens.open(PartScreens.started(home));
        Backend.waitFor(() -> PartScreens.texts(stock).contains("合计"));
        PartScreens.layOut(stock.getWindow().getDecorView());
        String shown = PartScreens.texts(stock);
        assertTrue(shown, shown.contains("合计\n8") && shown.contains("基础母羊\n4") && shown.contains("空怀母羊\n4"));
    }
}

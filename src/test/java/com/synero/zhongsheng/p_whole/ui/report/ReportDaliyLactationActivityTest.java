package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportDaliyLactationActivityTest {

    @Test
    public void theDaysMorningAndAfternoonMilkingIsReported() {
        PartScreens.login();
        ReportDaliyLactationActivity screen = fill();
        assertEquals("单只日均泌乳量： 2.5 Kg/只/日", ((TextView) screen.findViewById(R.id.total_single_average_tv)).getText().toString());
        PartScreens.click(screen, R.id.myButtonBlue);
        PartScreens.waitForToast("上报成功！");
    }

    /** 泌乳量上报 opened from its tile, today's milking typed: 10 ewes 12.5 kg in the morning, 12 ewes 17.5 kg in the afternoon. */
    public static ReportDaliyLactationActivity fill() {
        ReportDaliyLactationActivity screen = PartScreens.open(tile(ApiPermission.LACTATION_R));
        PartScreens.type(screen, R.id.morning_num_et, "10");
        PartScreens.type(screen, R.id.morning_weight_et, "12.5");
        PartScreens.type(screen, R.id.afternoon_num_et, "12");
        PartScreens.type(screen, R.id.afternoon_weight_et, "17.5");
        return screen;
    }
}

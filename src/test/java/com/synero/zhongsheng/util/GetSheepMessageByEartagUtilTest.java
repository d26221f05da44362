package com.synero.zhongsheng.util;

import static org.junit.Assert.assertEquals;

import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sheep lookup by ear tag. */
@RunWith(RobolectricTestRunner.class)
public class GetSheepMessageByEartagUtilTest {

    /** A lookup made directly, with no ear tag view, of a tag the farm has no sheep for says so and reports the tag as failed. */
    @Test
    public void aDirectLookupOfAnUnknownTagSaysTheSheepIsNotThere() {
        PartScreens.login();
        String[] failed = new String[1];
        GetSheepMessageByEartagUtil lookup = new GetSheepMessageByEartagUtil();
        lookup.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
            }

            @Override
            public void onDataChangeFail(String sheepNum) {
                failed[0] = sheepNum;
            }
        });
        lookup.getSheepMessageHttp("Y__DM0999", false);
        PartScreens.waitForToast("系统没有此羊！");
        assertEquals("Y__DM0999", failed[0]);
    }
}

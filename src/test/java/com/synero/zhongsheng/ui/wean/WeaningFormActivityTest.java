/*
 * Checks 断奶报表 after one lamb is weaned through LambWaitingListPActivityTest.
 * AbortionFormActivityTest.rows reads the report as rows of cell texts. The test expects exactly
 * one row, whose cells are ear tag, weight, result, time and user.
 */
package com.synero.zhongsheng.ui.wean;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.weaning.LambWaitingListPActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivityTest;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeaningFormActivityTest {

    /** 断奶报表 lists a lamb weaned today: its ear tag, weight, success, when and who weaned it. */
    @Test
    public void aLambWeanedIsListedWithItsWeightAndWhoWeanedIt() {
        PartScreens.login();
        LambWaitingListPActivityTest.weanALamb(); // Y__DM8701 at 15.5 kg

        List<List<String>> rows = AbortionFormActivityTest.rows(PartScreens.open(tile(ApiPermission.WEANING_FORM)));
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Y__DM8701", "15.5", "成功"), rows.get(0).subList(0, 3));
        // Only the date is compared, as a yyyy-MM-dd prefix of the time cell; the cell's own text
        // is the failure message.
        assertTrue(rows.get(0).get(3), rows.get(0).get(3).startsWith(DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")));
        // 演示用户 is the user whose name the report shows after PartScreens.login.
        assertEquals("演示用户", rows.get(0).get(4));
    }
}

/*
 * Collects semen from ram DM0001 and inseminates ewe DM0005 with it. It then reads the rows of the
 * artificial insemination report through AbortionFormActivityTest.rows and checks that the report
 * has exactly one row, for that ewe and ram.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breed.artificialinsemination.CollectSheepSpermActivityTest;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArtificialFormActivityTest {

    /** 人工授精报表 lists an insemination done on 人工授精 today: the ewe, the ram, who inseminated and who collected the semen. */
    @Test
    public void anInseminationIsListedWithItsSemenCollection() {
        PartScreens.login();
        CollectSheepSpermActivityTest.collect("Y__DM0001");
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0005", "Y__DM0001");

        List<List<String>> rows = AbortionFormActivityTest.rows(PartScreens.open(tile(ApiPermission.ANTIFICIAL_FORM)));
        assertEquals(1, rows.size());
        // Columns 0 and 1 hold the ewe and then the ram. Columns 3 and 5 must both be the demo
        // user, as inseminator and as collector. No other column is checked.
        assertEquals(Arrays.asList("Y__DM0005", "Y__DM0001"), rows.get(0).subList(0, 2));
        assertEquals("演示用户", rows.get(0).get(3));
        assertEquals("演示用户", rows.get(0).get(5));
    }
}

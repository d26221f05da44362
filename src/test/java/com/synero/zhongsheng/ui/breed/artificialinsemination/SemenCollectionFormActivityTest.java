package com.synero.zhongsheng.ui.breed.artificialinsemination;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitabortion.AbortionFormActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SemenCollectionFormActivityTest {

    /** 采精报表 lists a collection made on 采精 today: the ram, its quality and semen, its collections in a row and who collected it. */
    @Test
    public void aCollectionIsListedWithItsRunAndCollector() {
        PartScreens.login();
        CollectSheepSpermActivityTest.collect("Y__DM0001");

        List<List<String>> rows = AbortionFormActivityTest.rows(PartScreens.open(tile(ApiPermission.COLLECTION_SPERM_FORM)));
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Y__DM0001", "高", "2"), rows.get(0).subList(0, 3));
        assertEquals(Arrays.asList("1", "1"), rows.get(0).subList(5, 7)); // its ram's first collection, on its first day
        assertEquals("演示用户", rows.get(0).get(9));
    }
}

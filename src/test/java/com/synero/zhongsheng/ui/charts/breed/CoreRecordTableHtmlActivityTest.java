package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertEquals;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The core flock change table (核心群变更记录表): a change the server made is tabled on the system tab, none on the manual one. */
@RunWith(RobolectricTestRunner.class)
public class CoreRecordTableHtmlActivityTest {

    @Test
    public void theSystemChangeIsTabled() {
        PartScreens.login();
        CoreRecordTableHtmlActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CORE_GROUP_CHANGE_RECORD));
        List<?> tabs = ReflectionHelpers.getField(screen, "fragments");
        List<List<String>> system = ReflectionHelpers.getField(tabs.get(0), "tableRows");
        Backend.waitFor(() -> system.size() == 1);
        assertEquals(Arrays.asList("Y__DM0005", "生产性能评分达到核心群标准", "调入"), system.get(0).subList(0, 3));
        List<List<String>> manual = ReflectionHelpers.getField(tabs.get(1), "tableRows");
        assertEquals(0, manual.size());
    }
}

/*
 * Reports DM0007 as 跛行 and reads the first row of the 异常报表 table straight from the table
 * fragment's adapter. The rows live in the private majorData field, a list of rows where each row
 * is a list of cell strings. They are reached through ReflectionHelpers, so renaming
 * excelFragment, adapter or majorData breaks the test with no compile error.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.report.P_SubmitExceptionActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** 异常报表: an exception reported today is its row, with the sheep, the reason, the reporter and the sheep's state. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionFormActivityTest {

    @Test
    public void aReportedExceptionIsARowOfTheTable() {
        PartScreens.login();
        P_SubmitExceptionActivityTest.report("DM0007", "跛行", 1);

        ExceptionFormActivity form = PartScreens.open(tile(ApiPermission.EXCEPTION_FORM));
        Object table = ReflectionHelpers.getField(form, "excelFragment");
        // majorData stays null until the table data arrives, so the wait is on it being set.
        Backend.waitFor(() -> ReflectionHelpers.getField(ReflectionHelpers.getField(table, "adapter"), "majorData") != null);
        // Only the first row is compared, and only its first seven cells; any cells after those go
        // unchecked.
        List<List<String>> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(table, "adapter"), "majorData");
        // 羊耳标号, 异常原因, 操作人, 是否死亡, 是否出售, 是否在治疗, 异常是否取消
        assertEquals(Arrays.asList("Y__DM0007", "跛行", "演示用户", "否", "否", "否", "否"), rows.get(0).subList(0, 7));
    }
}

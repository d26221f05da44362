package com.synero.zhongsheng.ui.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.junmu.zy.R;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** 预警任务 (opened as 工作任务 opens it for 预警任务): each day to come with tasks due, their counts by task. */
@RunWith(RobolectricTestRunner.class)
public class WarmTaskListActivityTest {

    @Test
    public void aCheckDueIn5DaysIsOnItsDay() {
        PartScreens.login();
        BreedingActivityTest.mate("Y__DM0003", 25); // 妊检预警期 30

        WarmTaskListActivity screen = PartScreens.open(PartScreens.intent(WarmTaskListActivity.class).putExtra("tag", ApiPermission.WARM_LIST.getCode()));
        Object table = ReflectionHelpers.getField(ReflectionHelpers.getField(screen, "excelFragment"), "adapter");
        Backend.waitFor(() -> { // the table fills a second after the answer (ExcelLeftWidthFragment's delayed message)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ReflectionHelpers.getField(table, "leftData") != null;
        });
        List<String> days = ReflectionHelpers.getField(table, "leftData");
        List<List<String>> cells = ReflectionHelpers.getField(table, "majorData");
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_MONTH, 5);
        int row = days.indexOf(new SimpleDateFormat("yy-MM-dd").format(due.getTime()));
        assertEquals(days.toString(), "1例", cells.get(row).get(2)); // 待孕检
    }

    /** Made anew (turned, or brought back after the system closed it), the screen shows its table again, 日期 in its corner. */
    @Test
    public void bTheTableComesBackWhenTheScreenIsRecreated() {
        PartScreens.login();
        ActivityController<WarmTaskListActivity> controller = Robolectric.buildActivity(WarmTaskListActivity.class,
                PartScreens.intent(WarmTaskListActivity.class).putExtra("tag", ApiPermission.WARM_LIST.getCode())).setup();
        PartScreens.settle();
        controller.recreate();
        PartScreens.settle();
        Fragment table = controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("日期", ReflectionHelpers.getField(ReflectionHelpers.getField(table, "adapter"), "cornerText"));
    }
}

package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 羊舍盘点: the sheds' stock at the end of the day (every sheep under a status it lists), after the day's report entries. */
@RunWith(RobolectricTestRunner.class)
public class ShedInventoryActivityTest {

    @Test
    public void anOpenEweSoldOnTheReportIsNoLongerCounted() {
        PartScreens.login();
        TextView counted = PartScreens.<ShedInventoryActivity>open(PartScreens.tile(ApiPermission.SHED_INVENTORY)).findViewById(R.id.now_livestock);
        Backend.waitFor(() -> counted.getText().toString().startsWith("共有存栏："));
        int before = Integer.parseInt(counted.getText().toString().replaceAll("\\D", ""));
        // each sheep under a status the form has a row for (the growing ewe too): as many as 报表录入's today
        TextView today = PartScreens.<ReportShedWriteActivity>open(PartScreens.tile(ApiPermission.W_SITUATION)).findViewById(R.id.now_livestock);
        Backend.waitFor(() -> today.getText().toString().startsWith("今日："));
        assertEquals("今日：" + before + "只", today.getText().toString());
        ReportShedWriteActivityTest.enter(1, ReportShedWriteActivityTest.SALE, "3", "1"); // 2号羊舍: one of its 3 open ewes sold

        TextView after = PartScreens.<ShedInventoryActivity>open(PartScreens.tile(ApiPermission.SHED_INVENTORY)).findViewById(R.id.now_livestock);
        Backend.waitFor(() -> after.getText().toString().startsWith("共有存栏："));
        assertEquals("共有存栏：" + (before - 1) + "只", after.getText().toString());
    }
}

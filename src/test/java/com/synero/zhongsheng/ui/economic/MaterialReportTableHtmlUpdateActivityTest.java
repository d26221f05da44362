package com.synero.zhongsheng.ui.economic;

import static com.synero.zhongsheng.ui.economic.MaterialReportTableHtmlActivityTest.table;
import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 物料修改: a feed's use changed on its table is what the table shows for the day when opened again. */
@RunWith(RobolectricTestRunner.class)
public class MaterialReportTableHtmlUpdateActivityTest {

    @Test
    public void aFeedsChangedUseIsShownAgain() throws InterruptedException {
        PartScreens.login();
        MaterialReportTableHtmlUpdateActivity update = PartScreens.open(PartScreens.tile(ApiPermission.M_REPORT_UPDATE));
        Matcher feed = Pattern.compile("\"forageName\":\"([^\"]+)\"").matcher(table(update));
        assertTrue(table(update), feed.find());
        String rows = "[{\"forageName\":\"" + feed.group(1) + "\",\"consumeNumber\":\"7\"}]";
        Thread bridge = new Thread(() -> update.clickSubmit(rows)); // as the table page sends it, on the WebView's bridge thread
        bridge.start();
        bridge.join();
        PartScreens.waitForToast("提交成功！");

        MaterialReportTableHtmlUpdateActivity again = PartScreens.open(PartScreens.tile(ApiPermission.M_REPORT_UPDATE));
        assertTrue(table(again), table(again).contains("\"forageName\":\"" + feed.group(1) + "\"") && table(again).contains("\"consumeNumber\":\"7\""));
    }
}

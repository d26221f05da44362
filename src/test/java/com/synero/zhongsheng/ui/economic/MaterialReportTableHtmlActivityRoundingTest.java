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

/** 物料上报: a use typed with three decimals is reported rounded to two, as 物料修改 shows it. */
@RunWith(RobolectricTestRunner.class)
public class MaterialReportTableHtmlActivityRoundingTest {

    @Test
    public void aUseIsReportedToTwoDecimals() {
        PartScreens.login();
        MaterialReportTableHtmlActivity report = PartScreens.open(PartScreens.tile(ApiPermission.M_REPORT));
        Matcher feed = Pattern.compile("\"forageName\":\"([^\"]+)\"").matcher(table(report));
        assertTrue(table(report), feed.find());
        report.clickSubmit("[{\"forageName\":\"" + feed.group(1) + "\",\"consumeNumber\":\"12.345\"}]"); // as the table page sends it
        PartScreens.waitForToast("提交成功！");

        MaterialReportTableHtmlUpdateActivity update = PartScreens.open(PartScreens.tile(ApiPermission.M_REPORT_UPDATE));
        assertTrue(table(update), table(update).contains("\"consumeNumber\":\"12.35\""));
    }
}

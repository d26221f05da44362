/*
 * Reports Y__DM0003 not pregnant through the pregnancy test's helper, then opens the 孕检记录表 tile.
 * It waits until the WebView's last loaded URL mentions her tag, and checks that the URL carries
 * the check kind, the 未孕 result and her shed and fold. The table's rows are read from the loaded
 * URL itself.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_PregnancyActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 孕检记录表: a ewe checked lists with the check, its result and her fold. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyRecordTableHtmlActivityTest {

    @Test
    public void aEweReportedNotPregnantIsListed() {
        PartScreens.login();
        P_PregnancyActivityTest.reportNotPregnant("Y__DM0003");

        PregnancyRecordTableHtmlActivity table = PartScreens.open(PartScreens.tile(ApiPermission.PREGNANCY_FORM));
        WebView page = table.findViewById(R.id.table_html);
        // String.valueOf turns a null URL, before any load, into "null", so contains does not
        // throw while polling.
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("DM0003"));
        String rows = shadowOf(page).getLastLoadedUrl();
        // The whole loaded URL is the failure message, so a missing cell shows what was loaded
        // instead.
        assertTrue(rows, rows.contains("试返情孕检") && rows.contains("未孕") && rows.contains("1号羊舍1-2栏"));
    }
}

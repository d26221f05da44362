package com.synero.zhongsheng.ui.submitabortion;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbortionFormActivityTest {

    /** 流产报表 lists an abortion reported on 上报流产 today: the ewe, the reason written and who reported it. */
    @Test
    public void anAbortionReportedIsListedWithItsReasonAndReporter() {
        PartScreens.login();
        report("DM0005");

        List<List<String>> rows = rows(PartScreens.open(tile(ApiPermission.ABORTION_FORM)));
        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("Y__DM0005", "受惊"), rows.get(0).subList(0, 2));
        assertEquals("演示用户", rows.get(0).get(3));
    }

    /** Reports the ewe of the tag aborted on 上报流产, the reason written 受惊. */
    public static void report(String tag) {
        SubmitAbortionActivity report = PartScreens.open(tile(ApiPermission.SUBMIT_ABORTION));
        ((EarTagPickerView) report.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText(tag);
        PartScreens.type(report, R.id.submit_et_note, "受惊");
        PartScreens.click(report, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");
    }

    /** The rows of a report screen's table (its excelFragment), once they have arrived. */
    public static List<List<String>> rows(Activity screen) {
        Object fragment = ReflectionHelpers.getField(screen, "excelFragment");
        Backend.waitFor(() -> {
            List<?> rows = ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "adapter"), "majorData");
            return rows != null && !rows.isEmpty();
        });
        return ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "adapter"), "majorData");
    }
}

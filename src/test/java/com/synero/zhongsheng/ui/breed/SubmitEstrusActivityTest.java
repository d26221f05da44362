package com.synero.zhongsheng.ui.breed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a ewe's estrus: without an ear tag the submit sends nothing; a reported ewe is in the estrus list, by her ear tag and her reported type. */
@RunWith(RobolectricTestRunner.class)
public class SubmitEstrusActivityTest {

    @Test
    public void aReportedEstrusIsInTheEstrusList() {
        PartScreens.login();
        SubmitEstrusActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(SubmitEstrusActivity.class)));
        screen.findViewById(R.id.submit_btn_submit).performClick(); // no ear tag: the screen checks only a given tag
        PartScreens.settle();
        assertTrue(estrusList().contains("共0只"));

        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).setTagString("Y__DM0003");
        screen.findViewById(R.id.natural).performClick();
        screen.findViewById(R.id.submit_btn_submit).performClick();
        PartScreens.waitForToast("上报成功");
        String listed = estrusList();
        assertTrue(listed.contains("共1只\n"));
        assertTrue(listed, listed.contains("DM0003") && listed.contains("自然") && !listed.contains("辅助")); // reported as natural
    }

    /** What the estrus list (its tile) shows once its stage spinner has loaded it. */
    public static String estrusList() {
        Activity list = PartScreens.open(PartScreens.tile(ApiPermission.ESTRUS_PAGE_LIST));
        PartScreens.layOut(list.getWindow().getDecorView());
        PartScreens.settle();
        return PartScreens.texts(list) + "\n";
    }
}

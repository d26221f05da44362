package com.synero.zhongsheng.ui.breed;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a seeded sheep's estrus from the estrus screen reaches the server, which accepts it. */
@RunWith(RobolectricTestRunner.class)
public class SubmitEstrusActivityTest {

    @Test
    public void reportingEstrusOfASeededSheepIsAccepted() {
        PartScreens.login();
        SubmitEstrusActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(SubmitEstrusActivity.class)));
        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).setTagString("Y__DM0003");
        screen.findViewById(R.id.natural).performClick();
        screen.findViewById(R.id.submit_btn_submit).performClick();
        PartScreens.waitForToast("上报成功");
    }
}

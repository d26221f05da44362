/*
 * Reports an abortion for a sheep registered in the same test by typing its code into the ear tag
 * picker and submitting, and passes once the "上报成功" toast appears.
 */
package com.synero.zhongsheng.ui.submitabortion;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitAbortionActivityTest {

    @Test
    public void reportingAnAbortionOfAKnownSheepIsAccepted() {
        PartScreens.login();
        // The sheep is registered first so that the code submitted belongs to a known sheep.
        PartScreens.registerSheep("DM9003");
        SubmitAbortionActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_ABORTION));
        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText("DM9003");
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");
    }
}

package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    /**
     * A valid change is sent and taken: no check fails and the server reports nothing wrong (the
     * app logs out only on a null answer; the stand-in answers a taken write with "").
     */
    @Test
    public void aValidPasswordChangeIsTakenWithoutComplaint() {
        PartScreens.login();
        UpdatePasswordActivity form = PartScreens.open(tile(ApiPermission.UPDATE_PSD));
        PartScreens.type(form, R.id.old_psd_et, "demo123");
        PartScreens.type(form, R.id.new_psd_et, "demo456");
        PartScreens.type(form, R.id.confirm_new_psd_et, "demo456");
        int toasts = ShadowToast.shownToastCount();
        PartScreens.click(form, R.id.button);
        PartScreens.settle();
        assertEquals("nothing toasted, last: " + PartScreens.toast(), toasts, ShadowToast.shownToastCount());
    }
}

/*
 * Changes the demo user's password from demo123 to demo456 on UpdatePasswordActivity and checks
 * what follows: the form finishes, the stored user is cleared, and LoginActivity is started. It
 * then tries both passwords, expecting a null result and the "用户名或密码错误" toast for the old one and
 * a non-null result for the new one.
 */
package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    /** A taken change logs the user out; then the new password logs in and the old one is refused. */
    @Test
    public void theNewPasswordLogsInAndTheOldOneNot() {
        PartScreens.login();
        UpdatePasswordActivity form = PartScreens.open(tile(ApiPermission.UPDATE_PSD));
        PartScreens.type(form, R.id.old_psd_et, "demo123");
        PartScreens.type(form, R.id.new_psd_et, "demo456");
        PartScreens.type(form, R.id.confirm_new_psd_et, "demo456");
        PartScreens.click(form, R.id.button);
        // Finishing is the signal that the change went through, and waiting on it keeps the
        // assertions below from running before the reply.
        Backend.waitFor(form::isFinishing);
        assertNull(LoginUtils.getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The assertNull and assertNotNull pair rests on PartScreens.login returning null for a
        // refused login.
        assertNull(PartScreens.login("demo", "demo123"));
        assertEquals("用户名或密码错误", PartScreens.toast());
        assertNotNull(PartScreens.login("demo", "demo456"));
    }
}

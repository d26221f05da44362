package com.synero.zhongsheng.p_whole.ui;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;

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
public class P_NewHomeActivityTest {

    @Test
    public void loggingOutFromTheDrawerSignsOutAndShowsLogin() {
        PartScreens.login();
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        NavigationView drawer = home.findViewById(R.id.main_navi_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.login_out));
        PartScreens.waitForToast("退出登陆");
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(LoginUtils.getUser());
    }
}

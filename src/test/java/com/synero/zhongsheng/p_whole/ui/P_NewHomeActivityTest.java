package com.synero.zhongsheng.p_whole.ui;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;

import com.junmu.zy.R;
import android.widget.TextView;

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

    /** The breeding plan card of the warning page: tapped, its plan-index dialog lists each month's plan, what was done and the gap, with their totals. */
    @Test
    public void theBreedingPlanCardOpensItsMonthlyIndices() {
        PartScreens.login();
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        TextView gap = home.findViewById(R.id.breed_tow_tv);
        Backend.waitFor(() -> "24只".contentEquals(gap.getText()));
        PartScreens.click(home, R.id.breed_layout);
        String shown = PartScreens.dialogTexts(home, "targDialog");
        assertTrue(shown, shown.contains("配种计划指标"));
        assertTrue(shown, shown.matches("(?s).*合计\n60\n36\n-24\n11月\n30\n24\n-6\n12月\n30\n12\n-18.*"));
    }
}

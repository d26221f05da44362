package com.synero.zhongsheng.p_whole.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LoginUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    private HomePageActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(HomePageActivity.class, PartScreens.login()).setup().get();
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout) != null);
    }

    @Test
    public void theHomeFragmentFollowsTheUsersSystems() {
        // the systems the server gave are stored; with the report system the home shows the report page
        assertFalse(App.preferences.getStringSet("sysTypeList", null).isEmpty());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout) instanceof HomeProductReportFragment);
    }

    @Test
    public void theSideMenuListsTheSystemsAndOpensTheBreedingHome() {
        home.findViewById(R.id.multifuction_icon).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.side_menu_rl);
        items.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 300, 2000);
        assertTrue(items.getChildCount() > 0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains("繁育系统")) {
                items.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondaryPageHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("systemType"));
        assertFalse(menu.isShowing());
    }

    @Test
    public void pullingToRefreshReloadsTheUsersSettings() {
        App.preferences.edit().putBoolean("permissionRefreshBool", true).commit();
        ((SmartRefreshLayout) home.findViewById(R.id.home_page_smart_refresh)).autoRefresh();
        Backend.waitFor(() -> !App.preferences.getBoolean("permissionRefreshBool", true));
    }

    @Test
    public void loggingOutReturnsToLogin() {
        NavigationView drawer = home.findViewById(R.id.main_navi_view);
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.login_out));
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(LoginUtils.getUser());
        assertTrue(home.isFinishing());
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}

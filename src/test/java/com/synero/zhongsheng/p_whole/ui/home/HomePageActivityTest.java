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
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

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

    /** The demo user leads area 一区: each tap of the death card names it and hands on the same farm ids. */
    @Test
    public void theHomeCardsNameTheUsersAreaAndKeepItsFarmIds() {
        home.findViewById(R.id.home_death_card).performClick();
        Intent first = PartScreens.started(home);
        home.findViewById(R.id.home_death_card).performClick();
        Intent second = PartScreens.started(home);
        assertEquals(DeathDayAndMonthAnalysisActivity.class.getName(), second.getComponent().getClassName());
        assertTrue(second.getStringExtra("title"), second.getStringExtra("title").endsWith("死亡(一区)"));
        assertEquals(Collections.singletonList("1"), first.getStringArrayListExtra("farmIds"));
        assertEquals(first.getStringArrayListExtra("farmIds"), second.getStringArrayListExtra("farmIds"));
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

    /** A picture picked from the album for the avatar is the user's, as the next login tells it. */
    @Test
    public void anAvatarPickedIsTheUsersAtTheNextLogin() throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ImagePicker.getInstance().addSelectedImageItem(0, item, true); // what the album hands back
        NavigationView drawer = home.findViewById(R.id.main_navi_view);
        drawer.getHeaderView(0).findViewById(R.id.new_main_head_iv).performClick(); // the side menu's avatar
        PartScreens.settle();
        home.getSupportFragmentManager().findFragmentByTag("updateAvatar").getView().findViewById(R.id.from_photo_album).performClick();
        Intent album = PartScreens.started(home);
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, album).create().get();
        shadowOf(home).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.waitFor(() -> LoginUtils.getUser().getAvatar() != null); // compressed, uploaded and answered with its address
        String avatar = LoginUtils.getUser().getAvatar();

        PartScreens.login();
        assertEquals(avatar, LoginUtils.getUser().getAvatar());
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

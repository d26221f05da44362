/*
 * Exercises the home activity under Robolectric: which fragment it shows for the user's systems,
 * the cards and dialogs that count lambings and deaths, the side menu, pull-to-refresh, avatar
 * upload and logout. Each test starts from a home built in openHome after the demo login. Tests
 * that change server data then build a second home from the same intent, so its counts are loaded
 * after the change. Two private helpers read view text: text reads one view by id, and texts reads
 * a whole subtree.
 */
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
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;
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
    /**
     * The home built before each test; its intent is reused by tests that need a fresh home after
     * changing data.
     */
    private HomePageActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(HomePageActivity.class, PartScreens.login()).setup().get();
        // setup() returns before the server answers, so the fragment only appears in
        // content_frame_layout later; the first test reads it and relies on this wait.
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
        // Two taps with one intent each show that the farm ids are the same every time, not just
        // right once.
        Intent first = PartScreens.started(home);
        home.findViewById(R.id.home_death_card).performClick();
        Intent second = PartScreens.started(home);
        assertEquals(DeathDayAndMonthAnalysisActivity.class.getName(), second.getComponent().getClassName());
        assertTrue(second.getStringExtra("title"), second.getStringExtra("title").endsWith("死亡(一区)"));
        assertEquals(Collections.singletonList("1"), first.getStringArrayListExtra("farmIds"));
        assertEquals(first.getStringArrayListExtra("farmIds"), second.getStringArrayListExtra("farmIds"));
    }

    /**
     * A lambing of one lamb counts in 工作动态's 本月产羔 (1, 1窝) and 计划预警's 本月累计产羔 (1 litter, 1 lamb, none dead),
     * whose index dialog counts it today, this month and this year.
     */
    @Test
    public void aLambingCountsInTheWorkBulletinAndTheMonthsLambings() {
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9201");
        // A new home is built from the first one's intent so its counts are loaded after the
        // lambing.
        HomePageActivity after = Robolectric.buildActivity(HomePageActivity.class, home.getIntent()).setup().get();
        // Waits on both fields, since asserting after only one could read the other before it is
        // filled.
        Backend.waitFor(() -> "1".equals(text(after, R.id.month_lambs_num_tv)) && text(after, R.id.num_delivey_one_tv).contains("窝"));
        assertEquals("1窝", text(after, R.id.month_ewes_num_tv));
        assertEquals("分娩:1窝, 产:1只", text(after, R.id.num_delivey_one_tv));
        PartScreens.click(after, R.id.delivery_layout);
        Backend.waitFor(() -> PartScreens.dialogTexts(after, "targDialog").contains("今日分娩"));
        String shown = PartScreens.dialogTexts(after, "targDialog");
        assertTrue(shown, shown.contains("今日分娩：1窝,产羔：1只，死胎：0只") && shown.contains("分娩窝数\n1\n0\n1\n产羔数\n1\n0\n1"));
    }

    /**
     * A breeding ewe reported dead counts in 工作动态's 本月死亡 and 计划预警's 本月累计死亡: its list shows 基础母羊 one of
     * five dead (20%), and that row's index counts her this month.
     */
    @Test
    public void aDeathCountsInTheMonthsDeathsByStage() {
        SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), "DM0003", false);
        PartScreens.waitForToast("上报成功");
        HomePageActivity after = Robolectric.buildActivity(HomePageActivity.class, home.getIntent()).setup().get();
        Backend.waitFor(() -> "1".equals(text(after, R.id.month_death_num_tv)) && text(after, R.id.num_death_tv).startsWith("死亡:1只"));
        PartScreens.click(after, R.id.death_layout);
        String list = PartScreens.dialogTexts(after, "deathtargDialog");
        // One of the five breeding ewes dead gives 1 / 5 = 20.00%, shown with two decimals.
        assertTrue(list, list.contains("基础母  死亡率：20.00% , 1只"));
        // Position 5 is the 基础母 row in this dialog's list for the seeded data.
        PartScreens.clickRow(after, "deathtargDialog", R.id.recyclerview, 5); // 基础母
        Backend.waitFor(() -> PartScreens.dialogTexts(after, "indexDialog").contains("本月累计\n1"));
        String index = PartScreens.dialogTexts(after, "indexDialog");
        assertTrue(index, index.contains("本月累计\n1\n20.00%\n上月累计"));
    }

    /**
     * Returns an empty string when the view is missing, so the waitFor conditions that call it
     * stay false instead of throwing before the views exist.
     */
    private static String text(android.app.Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    @Test
    public void theSideMenuListsTheSystemsAndOpensTheBreedingHome() {
        home.findViewById(R.id.multifuction_icon).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = menu.getContentView().findViewById(R.id.side_menu_rl);
        // The list is measured and laid out at a fixed 300 by 2000 pixels so that its rows exist
        // as child views to search; the assert below fails if no row was created.
        items.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 300, 2000);
        assertTrue(items.getChildCount() > 0);
        // Clicks each row whose text, gathered from all its descendants by texts, contains 繁育系统.
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains("繁育系统")) {
                items.getChildAt(i).performClick();
            }
        }
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondaryPageHomeActivity.class.getName(), next.getComponent().getClassName());
        // "2" is the systemType the breeding home is opened with, the same value
        // SecondaryPageHomeActivityTest passes.
        assertEquals("2", next.getStringExtra("systemType"));
        assertFalse(menu.isShowing());
    }

    @Test
    public void pullingToRefreshReloadsTheUsersSettings() {
        // The flag is set true first, so seeing it false afterwards can only come from the refresh
        // having run.
        App.preferences.edit().putBoolean("permissionRefreshBool", true).commit();
        ((SmartRefreshLayout) home.findViewById(R.id.home_page_smart_refresh)).autoRefresh();
        // The default is true, so a removed key also keeps the wait going.
        Backend.waitFor(() -> !App.preferences.getBoolean("permissionRefreshBool", true));
    }

    /** A picture picked from the album for the avatar is the user's, as the next login tells it. */
    @Test
    public void anAvatarPickedIsTheUsersAtTheNextLogin() throws IOException {
        // A small file in the app's cache directory is the picture the album hands back;
        // ImagePicker has it selected at position 0 before the album screen is opened.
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
        // settle() above gives the avatar dialog time to be added before it is looked up by its
        // tag.
        home.getSupportFragmentManager().findFragmentByTag("updateAvatar").getView().findViewById(R.id.from_photo_album).performClick();
        Intent album = PartScreens.started(home);
        // The album activity is only created, not shown; because an image is already selected, its
        // result code and intent are fed back to the home as the album's answer.
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, album).create().get();
        shadowOf(home).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Backend.waitFor(() -> LoginUtils.getUser().getAvatar() != null); // compressed, uploaded and answered with its address
        String avatar = LoginUtils.getUser().getAvatar();

        // The avatar address is read before logging in again, so the user from the second login
        // can be compared with it.
        PartScreens.login();
        assertEquals(avatar, LoginUtils.getUser().getAvatar());
    }

    @Test
    public void loggingOutReturnsToLogin() {
        NavigationView drawer = home.findViewById(R.id.main_navi_view);
        // Calls the navigation handler directly with the logout item instead of opening the
        // drawer.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.login_out));
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        Backend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(LoginUtils.getUser());
        assertTrue(home.isFinishing());
    }

    /**
     * Collects the text of a view and all its descendants depth-first, joined with no separator; a
     * view that is neither a TextView nor a ViewGroup adds nothing.
     */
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

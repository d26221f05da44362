package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistrictShedSettingActivityTest {

    /**
     * The farm's administrator finds the farm's area 一区 and adds two areas: each is listed by name and code, the
     * leaders set for them are there on reopening, and a leader cleared (一区's) is gone on reopening.
     */
    @Test
    public void addedAreasAreListedAndTheirLeadersStayUntilCleared() {
        PartScreens.login();
        PartScreens.login("admin", "admin123");
        DistrictShedSettingActivity screen = PartScreens.open(tile(ApiPermission.DISTRICT_NAME));
        RecyclerView areas = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> areas.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(screen, "一区"));
        String[][] added = {{"东区", "D1"}, {"西区", "D2"}};
        for (int i = 0; i < added.length; i++) {
            addArea(screen, added[i][0], added[i][1]);
            int count = i + 2;
            Backend.waitFor(() -> areas.getAdapter().getItemCount() == count); // the list reloads from the server
            assertTrue(PartScreens.shows(screen, added[i][0]));
            assertTrue(PartScreens.shows(screen, "共0舍(" + added[i][1] + ")"));
        }

        // the district leader screen offers them by name after 一区; the administrator, among the users it lists, leads
        // one, then, on reopening, the other too (the screen then submits all leaders at once)
        for (int area = 1; area <= 2; area++) {
            DistrictLeaderSettingActivity leaders = PartScreens.open(tile(ApiPermission.DISTRICT_MEMBER));
            Spinner leaderAreas = leaders.findViewById(R.id.district_sp);
            assertEquals(added[area - 1][0], leaderAreas.getAdapter().getItem(area + 1).toString());
            PartScreens.pick(leaderAreas, area + 1);
            RecyclerView users = leaders.findViewById(R.id.all_recyclerview);
            PartScreens.layOut(users);
            View admin = users.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("场长", ((TextView) admin.findViewById(R.id.item_single_text)).getText().toString());
            admin.performClick();
            PartScreens.click(leaders, R.id.district_submit);
            PartScreens.waitForToast("提交成功！");
        }

        RecyclerView held = PartScreens.<DistrictLeaderSettingActivity>open(tile(ApiPermission.DISTRICT_MEMBER))
                .findViewById(R.id.district_recyclerview);
        Backend.waitFor(() -> held.getAdapter().getItemCount() == 3);
        PartScreens.layOut(held);
        View first = held.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("一区", ((TextView) first.findViewById(R.id.district_name)).getText().toString());
        first.performClick(); // clears 一区's leader at once
        Backend.waitFor(() -> held.getAdapter().getItemCount() == 2);

        RecyclerView reopened = PartScreens.<DistrictLeaderSettingActivity>open(tile(ApiPermission.DISTRICT_MEMBER))
                .findViewById(R.id.district_recyclerview);
        Backend.waitFor(() -> reopened.getAdapter().getItemCount() > 0);
        assertEquals(2, reopened.getAdapter().getItemCount());
        PartScreens.layOut(reopened);
        for (int row = 0; row < 2; row++) {
            View leader = reopened.findViewHolderForAdapterPosition(row).itemView;
            assertEquals("场长", ((TextView) leader.findViewById(R.id.district_leader)).getText().toString());
            assertEquals(added[row][0], ((TextView) leader.findViewById(R.id.district_name)).getText().toString());
        }
    }

    /** Adds an area of the name and code through the screen's add menu; returns once the screen reports it added. */
    public static void addArea(DistrictShedSettingActivity screen, String name, String code) {
        shadowOf(screen).clickMenuItem(R.id.item_single_add);
        Backend.waitFor(() -> dialog(screen) != null && dialog(screen).getView() != null);
        ((EditText) dialog(screen).getView().findViewById(R.id.edit_content_et)).setText(name);
        ((EditText) dialog(screen).getView().findViewById(R.id.edit_content_et_tow)).setText(code);
        dialog(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");
    }

    private static Fragment dialog(DistrictShedSettingActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("addPedigreeDialog");
    }
}

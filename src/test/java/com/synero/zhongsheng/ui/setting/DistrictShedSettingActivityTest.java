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

    /** The farm's administrator adds an area: it is listed by name and code, and a leader set for it is there on reopening. */
    @Test
    public void anAddedAreaIsListedAndItsLeaderStays() {
        PartScreens.login();
        PartScreens.login("admin", "admin123");
        DistrictShedSettingActivity screen = PartScreens.open(tile(ApiPermission.DISTRICT_NAME));
        RecyclerView areas = screen.findViewById(R.id.recyclerview);
        assertEquals(0, areas.getAdapter().getItemCount());
        shadowOf(screen).clickMenuItem(R.id.item_single_add);
        Backend.waitFor(() -> dialog(screen) != null && dialog(screen).getView() != null);
        ((EditText) dialog(screen).getView().findViewById(R.id.edit_content_et)).setText("东区");
        ((EditText) dialog(screen).getView().findViewById(R.id.edit_content_et_tow)).setText("D1");
        dialog(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");
        Backend.waitFor(() -> areas.getAdapter().getItemCount() == 1); // the list reloads from the server
        assertTrue(PartScreens.shows(screen, "东区"));
        assertTrue(PartScreens.shows(screen, "共0舍(D1)"));

        // the district leader screen offers it by its name; the user listed (the administrator) is made its leader
        DistrictLeaderSettingActivity leaders = PartScreens.open(tile(ApiPermission.DISTRICT_MEMBER));
        Spinner leaderAreas = leaders.findViewById(R.id.district_sp);
        assertEquals("东区", leaderAreas.getAdapter().getItem(1).toString());
        PartScreens.pick(leaderAreas, 1);
        RecyclerView users = leaders.findViewById(R.id.all_recyclerview);
        PartScreens.layOut(users);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.click(leaders, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");

        RecyclerView reopened = PartScreens.<DistrictLeaderSettingActivity>open(tile(ApiPermission.DISTRICT_MEMBER))
                .findViewById(R.id.district_recyclerview);
        Backend.waitFor(() -> reopened.getAdapter().getItemCount() > 0);
        PartScreens.layOut(reopened);
        View leader = reopened.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("场长", ((TextView) leader.findViewById(R.id.district_leader)).getText().toString());
        assertEquals("东区", ((TextView) leader.findViewById(R.id.district_name)).getText().toString());
    }

    private static Fragment dialog(DistrictShedSettingActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("addPedigreeDialog");
    }
}

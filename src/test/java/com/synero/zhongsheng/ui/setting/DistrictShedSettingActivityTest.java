package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistrictShedSettingActivityTest {

    @Test
    public void anAddedAreaIsAcceptedAndListed() {
        PartScreens.login();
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

        // the district leader screen offers it by its name
        Spinner leaderAreas = PartScreens.<DistrictLeaderSettingActivity>open(PartScreens.intent(DistrictLeaderSettingActivity.class))
                .findViewById(R.id.district_sp);
        assertEquals("东区", leaderAreas.getAdapter().getItem(1).toString());
    }

    private static Fragment dialog(DistrictShedSettingActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("addPedigreeDialog");
    }
}

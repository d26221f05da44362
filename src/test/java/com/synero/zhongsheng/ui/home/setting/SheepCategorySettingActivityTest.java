package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepCategorySettingActivityTest {

    /** The farm's breeds come pre-ticked; saving them is accepted and folds the add panel. */
    @Test
    public void savingTheTickedBreedsIsAccepted() {
        PartScreens.login();
        SheepCategorySettingActivity screen = PartScreens.open(tile(ApiPermission.SETTING_FARM_CATEGORY));
        RecyclerView breeds = screen.findViewById(R.id.category_setting_recycler);
        Backend.waitFor(() -> breeds.getAdapter().getItemCount() > 0);
        PartScreens.click(screen, R.id.add_category);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_category_layout).getVisibility());
        PartScreens.click(screen, R.id.category_setting_btn_save);
        PartScreens.waitForToast("保存成功");
        assertEquals("添加", ((TextView) screen.findViewById(R.id.add_category)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.add_category_layout).getVisibility());
    }
}

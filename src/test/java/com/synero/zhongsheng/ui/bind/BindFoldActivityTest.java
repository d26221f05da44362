package com.synero.zhongsheng.ui.bind;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.growthstatus.FoldInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindFoldActivityTest {

    @After
    public void takeTheTagAway() {
        System.clearProperty("reader.tags");
    }

    /** A tag the reader reads after a fold is picked and 绑定 pressed is bound to that fold; 羊栏信息 then finds the fold by that tag. */
    @Test
    public void aTagReadAfterPickingAFoldIsBoundToItAndFindsIt() {
        PartScreens.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        BindFoldActivity screen = PartScreens.open(tile(ApiPermission.BIND_EGOPHONY));
        shadowOf(screen).clickMenuItem(R.id.menu_connection_device);
        PartScreens.waitForToast("连接成功");
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        // the screen reads tags offline: after 绑定 the reader hands it the tag's uid, which it binds to the fold picked
        PartScreens.click(screen, R.id.bind_fold_btn_bind);
        System.setProperty("reader.tags", "E2000017221101");
        PartScreens.waitForToast("绑定成功");

        System.setProperty("reader.tags", "");
        long seen = System.currentTimeMillis() + 300; // the reader looks at its tags every 100 ms: it sees the tag gone
        Backend.waitFor(() -> System.currentTimeMillis() > seen);
        FoldInfoActivity info = PartScreens.open(PartScreens.intent(FoldInfoActivity.class));
        System.setProperty("reader.tags", "E2000017221101");
        TextView fold = info.findViewById(R.id.fold_info_shed_fold);
        Backend.waitFor(() -> "2号羊舍  2-2栏".contentEquals(fold.getText()));
    }
}

package com.synero.zhongsheng.ui.experiment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetectionSchemeRecordActivityTest {

    @Test
    public void anAddedDetectionSchemeIsListedByItsName() {
        PartScreens.login();
        DetectionSchemeRecordActivity screen = PartScreens.open(tile(ApiPermission.SCHEME_SHEEP));
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_single_add));
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("addScheme");
            return f != null && f.getView() != null;
        });
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("addScheme").getView();
        ((EditText) dialog.findViewById(R.id.add_scheme_et)).setText("布病检测方案");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("方案添加成功！");
        PartScreens.settle();
        assertTrue(PartScreens.shows(screen, "布病检测方案"));
    }
}

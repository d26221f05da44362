package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmPedigreectivityTest {

    @Test
    public void anAddedPedigreeSymbolIsAccepted() {
        PartScreens.login();
        FarmPedigreectivity screen = PartScreens.open(tile(ApiPermission.PEDIGREE_LIST));
        shadowOf(screen).clickMenuItem(R.id.item_single_add);
        Backend.waitFor(() -> dialog(screen) != null && dialog(screen).getView() != null);
        ((EditText) dialog(screen).getView().findViewById(R.id.edit_content_et)).setText("a7");
        dialog(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");
    }

    private static Fragment dialog(FarmPedigreectivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("addPedigreeDialog");
    }
}

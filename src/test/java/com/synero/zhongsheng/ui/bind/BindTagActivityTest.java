package com.synero.zhongsheng.ui.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindTagActivityTest {

    @After
    public void takeTheTagAway() {
        System.clearProperty("reader.tags");
    }

    /** With the reader connected from the menu, a tag held to it is bound to the typed sheep; the card then finds the sheep by that tag. */
    @Test
    public void aTagReadByTheReaderIsBoundToTheSheepAndFindsItsCard() {
        PartScreens.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        BindTagActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BIND_TAG));
        shadowOf(screen).clickMenuItem(R.id.menu_connection_device);
        PartScreens.waitForToast("连接成功");
        ((EarTagPickerView) screen.findViewById(R.id.bind_ear_tag_view)).setTagString("Y__DM0009");
        PartScreens.click(screen, R.id.bind_btn_bind);
        PartScreens.settle(); // the sheep is found and the screen asks for a tag
        System.setProperty("reader.tags", "E0041234");
        PartScreens.waitForToast("绑定成功");

        System.setProperty("reader.tags", "");
        long seen = System.currentTimeMillis() + 300; // the reader looks at its tags every 100 ms: it sees the tag gone
        Backend.waitFor(() -> System.currentTimeMillis() > seen);
        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class));
        System.setProperty("reader.tags", "E0041234");
        TextView shedFold = card.findViewById(R.id.sheep_info_shed_fold);
        Backend.waitFor(() -> "2号羊舍\u30002-2栏".contentEquals(shedFold.getText()));
        assertEquals("Y__DM0009", ((EarTagView) card.findViewById(R.id.sheep_info_ear_tag)).getEarTag().toString());
    }
}

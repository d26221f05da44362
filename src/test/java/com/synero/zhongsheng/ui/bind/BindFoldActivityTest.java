package com.synero.zhongsheng.ui.bind;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindFoldActivityTest {

    @Test
    public void aTagReadAfterPickingAFoldIsBoundToIt() {
        PartScreens.login();
        BindFoldActivity screen = PartScreens.open(tile(ApiPermission.BIND_EGOPHONY));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        // the screen reads tags offline: the reader hands it the tag's uid with no fold
        screen.onFoldSelected(null, "E20000172211014418");
        PartScreens.waitForToast("绑定成功");
        assertEquals("E20000172211014418", ((TextView) screen.findViewById(R.id.show_tag_content_tv)).getText().toString());
    }
}

package com.synero.zhongsheng.ui.sheepinfo;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepPedigreeActivityTest {

    @Test
    public void aSireEnteredForALoadedSheepIsSaved() {
        PartScreens.login();
        SheepPedigreeActivity screen = PartScreens.open(tile(ApiPermission.SHEEP_PEDIGREE_ALTER));
        ((EarTagView) screen.findViewById(R.id.sheep_pedigree_self)).setEarTag(EarTag.fromString("Y__DM0005"));
        PartScreens.settle(); // the sheep's pedigree loads
        ((EarTagView) screen.findViewById(R.id.sheep_pedigree_p_ram)).setEarTag(EarTag.fromString("Y__DM0001"));
        PartScreens.waitForToast("修改成功");
    }
}

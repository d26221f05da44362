package com.synero.zhongsheng.ui.corelib;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddToCoreLibActivityTest {

    @Test
    public void aSheepReadByItsTagIsAddedToTheCoreLibrary() {
        PartScreens.login();
        AddToCoreLibActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.ADD_TO_CORE_LIB));
        ((EarTagView) screen.findViewById(R.id.add_core_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        RecyclerView sheep = screen.findViewById(R.id.add_core_recycler_view);
        try {
            Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        } catch (AssertionError e) {
            throw new AssertionError("DM0003 not listed; last toast: " + PartScreens.toast());
        }

        ((RadioButton) screen.findViewById(R.id.is_one_core_rb)).setChecked(true);
        screen.findViewById(R.id.add_core_btn_submit).performClick();
        PartScreens.waitForToast("提交成功");
        assertEquals(0, sheep.getAdapter().getItemCount());
    }
}

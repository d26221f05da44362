/*
 * The keyboard's codes are counted on a fresh screen before and after one is added, so the check
 * reflects what was stored rather than the open screen's list.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a quick code to the ear-tag keyboard: accepted, and the keyboard shows one more code when opened again. */
@RunWith(RobolectricTestRunner.class)
public class CustomKeyboardActivityTest {

    @Test
    public void anAddedQuickCodeIsKept() {
        PartScreens.login();
        // Counted first so that the test does not depend on how many codes are seeded.
        int before = codes();
        CustomKeyboardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CUSTOME_KEYBOARD));
        PartScreens.type(screen, R.id.code_et, "ZY");
        screen.findViewById(R.id.add_btn).performClick();
        PartScreens.settle();
        assertEquals("添加成功", PartScreens.toast());

        assertEquals(before + 1, codes());
    }

    /**
     * Opens a new keyboard screen on each call and returns the size of its code list, read without
     * waiting.
     */
    private static int codes() {
        CustomKeyboardActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CUSTOME_KEYBOARD));
        return ((RecyclerView) screen.findViewById(R.id.code_rl)).getAdapter().getItemCount();
    }
}

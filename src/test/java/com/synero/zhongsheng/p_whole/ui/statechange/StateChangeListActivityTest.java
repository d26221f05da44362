package com.synero.zhongsheng.p_whole.ui.statechange;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fold state change records (one seeded: fold 1-2栏 of 1号羊舍 from 配种栏 to 待孕检栏) are listed with their folds and operator. */
@RunWith(RobolectricTestRunner.class)
public class StateChangeListActivityTest {

    @Test
    public void aFoldStateChangeIsListed() {
        PartScreens.login();
        StateChangeListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_STATE_CHANGE_LIST));
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("配种栏\n待孕检栏\n2026-12-01\n1号羊舍-1-2栏、\n演示用户"));
    }
}

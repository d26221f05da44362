package com.synero.zhongsheng.p_whole.ui.statechange;

import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.ToBePregnancyDefinitionActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** A fold defined empty on 空栏定义 is listed on 状态栏变更任务记录: from no state to 空栏, today, with its shed and the user who defined it. */
@RunWith(RobolectricTestRunner.class)
public class StateChangeListActivityTest {

    @Test
    public void aFoldStateChangeIsListed() {
        PartScreens.login();
        ToBePregnancyDefinitionActivityTest.defineEmpty();
        StateChangeListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_STATE_CHANGE_LIST));
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("无状态栏\n空栏\n" + LocalDate.now() + "\n2号羊舍-2-1栏、\n演示用户"));
    }
}

/*
 * Defines 2-1栏 empty through ToBePregnancyDefinitionActivityTest.defineEmpty, then opens the fold
 * state distribution. It checks that the 空栏 state lists one fold under 2号羊舍.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.ToBePregnancyDefinitionActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 羊栏状态分布: the farm's folds by the state their definitions gave them. */
@RunWith(RobolectricTestRunner.class)
public class SheepFoldDistributionActivityTest {

    @Test
    public void aFoldDefinedEmptyIsCountedUnderThatStateWithItsShed() {
        PartScreens.login();
        ToBePregnancyDefinitionActivityTest.defineEmpty(); // 2-1栏

        SheepFoldDistributionActivity screen = PartScreens.open(tile(ApiPermission.P_SHEEP_FOLD_DISTRIBUTION));
        // The distribution loads asynchronously, so the test waits for 空栏 to appear before reading
        // the texts.
        Backend.waitFor(() -> PartScreens.shows(screen, "空栏"));
        // Texts come in screen order: state, total folds, shed, then that shed's count.
        assertTrue(PartScreens.texts(screen), PartScreens.texts(screen).contains("空栏\n共1栏\n2号羊舍\n1栏"));
    }
}

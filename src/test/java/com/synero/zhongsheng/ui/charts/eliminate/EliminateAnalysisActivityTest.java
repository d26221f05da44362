package com.synero.zhongsheng.ui.charts.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 淘汰分析 counts a ewe culled this month on a proposal of a user (人工): as a 基础母羊 and under 其他. */
@RunWith(RobolectricTestRunner.class)
public class EliminateAnalysisActivityTest {

    @Test
    public void aCulledEweIsCountedByStageAndAsProposedByAUser() {
        PartScreens.login();
        EliminTrendComFragmentTest.cull("DM0004");

        EliminateAnalysisActivity screen = PartScreens.open(tile(ApiPermission.ELIMINATE_ANALYSIS));
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, shown.contains("淘汰总数：1 只"));
        assertTrue(shown, shown.contains("基础母羊:\n1 只(100.0%)"));
        assertTrue(shown, shown.contains("人工建议淘汰： 1 只"));
    }
}

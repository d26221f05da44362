package com.synero.zhongsheng.ui.analysis;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EweProductionPerComprehensiveRankingsActivityTest {

    /** The ranking lists each ewe with her breed, shed and fold and her score. */
    @Test
    public void theRankingListsTheEweWithHerPlaceAndScore() {
        PartScreens.login();
        EweProductionPerComprehensiveRankingsActivity screen = PartScreens.open(tile(ApiPermission.EWE_PRODUCTION_RANKINGS));
        Backend.waitFor(() -> PartScreens.shows(screen, "1号羊舍1-2栏"));
        assertTrue(PartScreens.shows(screen, "湖羊"));
        assertTrue(PartScreens.shows(screen, "87.50"));
    }
}

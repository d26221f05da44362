package com.synero.zhongsheng.ui.analysis;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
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

    /** The single-score ranking lists the ewe for the score picked (the lambing rate of her first parity). */
    @Test
    public void theSingleScoreRankingListsTheEwe() {
        PartScreens.login();
        EweProductionPerComprehensiveRankingsActivity screen = PartScreens.open(tile(ApiPermission.EWE_PRODUCTION_RANKINGS_SINGLE));
        PartScreens.layOut(screen.getWindow().getDecorView());
        PartScreens.pick(screen.findViewById(R.id.ewew_pro_score_classfiy_sp), 7);
        PartScreens.pick(screen.findViewById(R.id.parity_sp), 1);
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "1号羊舍1-2栏") && PartScreens.shows(screen, "87.50"));
    }
}

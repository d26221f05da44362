package com.synero.zhongsheng.ui.analysis;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ewe production rankings: a ewe inseminated and lambed in the app is ranked by her score and by one figure, until culled. */
@RunWith(RobolectricTestRunner.class)
public class EweProductionPerComprehensiveRankingsActivityTest {

    @Test
    public void anInseminatedEweThatLambedIsRankedByHerScoreAndHerLambingRateUntilCulled() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        P_DeliveryPageActivityTest.lamb("Y__DM0008", "Y__DM9201", "Y__DM9202");

        EweProductionPerComprehensiveRankingsActivity screen = PartScreens.open(tile(ApiPermission.EWE_PRODUCTION_RANKINGS));
        Backend.waitFor(() -> PartScreens.shows(screen, "1号羊舍1-1栏")); // where she lambed
        // the mean of her rates: conception 100, lambing 200, and 100 less each loss rate (all 0)
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "湖羊") && PartScreens.shows(screen, "114.286"));

        EweProductionPerComprehensiveRankingsActivity single = PartScreens.open(tile(ApiPermission.EWE_PRODUCTION_RANKINGS_SINGLE));
        PartScreens.layOut(single.getWindow().getDecorView());
        PartScreens.pick(single.findViewById(R.id.ewew_pro_score_classfiy_sp), 7); // 产羔率
        PartScreens.pick(single.findViewById(R.id.parity_sp), 1);
        RecyclerView rows = single.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.texts(single), PartScreens.shows(single, "200.00"));

        EliminTrendComFragmentTest.cull("DM0008"); // a culled ewe leaves the rankings, as a dead or sold one
        EweProductionPerComprehensiveRankingsActivity after = PartScreens.open(tile(ApiPermission.EWE_PRODUCTION_RANKINGS));
        assertFalse(PartScreens.texts(after), PartScreens.shows(after, "114.286"));
    }

    /** A threshold typed so far as a lone decimal point counts as 0 until a figure follows. */
    @Test
    public void aThresholdTypedAsALoneDecimalPointCountsAsZero() {
        PartScreens.login();
        EweProductionPerComprehensiveRankingsActivity screen = PartScreens.open(tile(ApiPermission.EWE_PRODUCTION_RANKINGS));
        EditText natural = screen.findViewById(R.id.mating_natural_et);
        natural.setText(".");
        natural.append("5");
        assertEquals(".5", natural.getText().toString());
    }
}

package com.synero.zhongsheng.ui.breed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.eliminate.StayEliminateActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A ewe lambed twice the same day (an interval below her breed's range) is on the fetal-distance exception list; confirmed, she
 * is reported for culling and the cull list shows her ear tag.
 */
@RunWith(RobolectricTestRunner.class)
public class FetalDistanceListActivityTest {

    /** Lambs DM0004 twice today and opens the list once it shows her. */
    static FetalDistanceListActivity openWithOneEwe() {
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9311");
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9312");
        FetalDistanceListActivity screen = PartScreens.open(tile(ApiPermission.FETAL_DISTANCE_LIST));
        RecyclerView rows = screen.findViewById(R.id.fetal_distance_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        return screen;
    }

    @Test
    public void aListedEweIsReportedForCulling() {
        PartScreens.login();
        FetalDistanceListActivity screen = openWithOneEwe();
        RecyclerView rows = screen.findViewById(R.id.fetal_distance_recycler);
        assertTrue(PartScreens.shows(screen, "0天")); // the mean interval
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fff")).getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("上报成功");

        StayEliminateActicity culls = PartScreens.open(tile(ApiPermission.ELIMINATE));
        assertTrue(PartScreens.shows(culls, "淘汰羊只共：1只"));
        assertTrue(PartScreens.shows(culls, "DM0004"));
    }
}

/*
 * Drives the fetal-distance exception screen under Robolectric. The test seeds one listed ewe
 * through FetalDistanceListActivityTest.openWithOneEwe and declines the dialog her row opens. It
 * then cancels her abnormal data through the cancel button's own dialog and checks the cull tile.
 * Each dialog click is followed by PartScreens.settle, so that fragment and its click are handled
 * before the next lookup.
 */
package com.synero.zhongsheng.ui.breed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.eliminate.StayEliminateActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A ewe on the fetal-distance exception list, whose culling was offered and declined, is not culled by cancelling her abnormal data. */
@RunWith(RobolectricTestRunner.class)
public class FetalDistanceListActivityCancelTest {

    @Test
    public void cancellingAbnormalDataCullsNoEwe() {
        PartScreens.login();
        FetalDistanceListActivity screen = FetalDistanceListActivityTest.openWithOneEwe();
        RecyclerView rows = screen.findViewById(R.id.fetal_distance_recycler);
        // Laying out the recycler creates its view holders; otherwise
        // findViewHolderForAdapterPosition(0) would return null.
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick(); // offers to report her for culling
        PartScreens.settle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fff")).getDialog().findViewById(R.id.left_tv_cancle).performClick();
        PartScreens.settle();
        // Ticks the check box on the same row, position 0, which is the only row openWithOneEwe
        // waits for.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_item_cb).performClick();
        PartScreens.click(screen, R.id.cancel_btn);
        PartScreens.settle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ddd")).getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        // The cull list is opened from its tile. In the confirming test, DM0004 is the text it
        // shows for a culled ewe.
        StayEliminateActicity culls = PartScreens.open(tile(ApiPermission.ELIMINATE));
        assertFalse(PartScreens.shows(culls, "DM0004"));
    }
}

/*
 * Proposes DM0008 for culling, then turns it out from this list to a fold: all rows are ticked,
 * the first shed and first fold are picked, and the form is submitted. The sheep must then leave
 * both this list and the to-cull list. The submit button's label carries the ticked count, so it
 * is read after ticking and again after submitting to confirm the selection was applied and then
 * cleared.
 */
package com.synero.zhongsheng.ui.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StayTurnOutElimiListActivityTest {

    @Test
    public void proposedSheepTurnedOutToThePickedFoldLeaveTheList() {
        PartScreens.login();
        EliminTrendComFragmentTest.propose("DM0008"); // on 淘汰上报
        StayTurnOutElimiListActivity screen = PartScreens.open(tile(ApiPermission.STAY_TURN_ELI));
        RecyclerView sheep = screen.findViewById(R.id.recyclerview);
        // Only the one proposed sheep may be listed, so the select-all tick below selects exactly
        // it and the label reads 1只.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(screen, "DM0008"));
        PartScreens.click(screen, R.id.all_check_matching_ewe);
        assertEquals("转栏(1只)", ((Button) screen.findViewById(R.id.submit_btn_submit)).getText().toString());
        // Picking a fold goes through two dialogs in order, the shed list tagged selectShed and
        // then the fold list tagged foldDialog, and the first row of each is taken.
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("提交成功");
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 0); // the list read again
        assertEquals("转栏(0只)", ((Button) screen.findViewById(R.id.submit_btn_submit)).getText().toString()); // no tick left over
        StayEliminateActicity toCull = PartScreens.open(tile(ApiPermission.ELIMINATE)); // nor is it proposed any more
        assertEquals(0, ((RecyclerView) toCull.findViewById(R.id.eliminate_list_recycler_view)).getAdapter().getItemCount());
    }
}

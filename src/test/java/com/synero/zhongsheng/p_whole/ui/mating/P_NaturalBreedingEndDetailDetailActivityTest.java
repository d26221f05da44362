/*
 * Starts a fold mating inline on the start screen, picking the first shed's second fold and the
 * first ram offered. It then follows that mating through the end screen's fold list into the
 * fold's detail. The detail's end button opens the fold-change dialog, which stays open with a
 * toast until a target fold is picked; confirming it finishes the detail with RESULT_OK. That
 * result is handed back to the list by hand, and the list reloads empty.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Ending the natural mating of a fold (P2): the mating started on the start screen is the fold listed,
 * its detail shows that fold's ewes and ram, the ram must leave the fold, and the ended mating leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class P_NaturalBreedingEndDetailDetailActivityTest {

    @Test
    public void anEndedFoldMatingLeavesTheFoldList() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivity start = PartScreens.open(PartScreens.tile(ApiPermission.P_START_NATURAL_BREEDING));
        start.findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.clickRow(start, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(start, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏: ewes DM0003, DM0004
        RecyclerView rams = start.findViewById(R.id.natural_breeding_start_ram_recycler_view);
        // The ram list loads asynchronously; laying it out before it has rows would leave no view
        // holder at position 0.
        Backend.waitFor(() -> rams.getAdapter().getItemCount() > 0);
        PartScreens.layOut(rams);
        rams.findViewHolderForAdapterPosition(0).itemView.performClick(); // DM0001
        PartScreens.click(start, R.id.natural_breeding_start_btn_submit);
        PartScreens.waitForToast("提交成功");

        P_NaturalBreedingEndActivity folds = PartScreens.open(PartScreens.tile(ApiPermission.P_END_NATURAL_BREEDING));
        RecyclerView rows = folds.findViewById(R.id.shed_fold_count_recycler);
        assertEquals(2, rows.getAdapter().getItemCount()); // 1号羊舍 and its fold 1-2栏 in mating, no other fold
        PartScreens.layOut(rows);
        // Row 0 is the shed and row 1 is its fold. The click starts the detail for a result, which
        // Robolectric records instead of launching.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_item_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(folds).getNextStartedActivityForResult();

        P_NaturalBreedingEndDetailDetailActivity end = PartScreens.open(started.intent);
        assertEquals("1号羊舍 1-2栏", end.getTitle().toString());
        assertEquals(2, ((RecyclerView) end.findViewById(R.id.natural_breeding_end_recycler_view)).getAdapter().getItemCount());
        PartScreens.click(end, R.id.natural_breeding_end_btn_end);
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) end.getSupportFragmentManager().findFragmentByTag("changeFlod");
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick(); // no fold picked: the ram would stay
        assertEquals("必须把公羊转出此栏", PartScreens.toast());
        PartScreens.pickFold(end, turn.getDialog().findViewById(R.id.select_shed_fold_layout)); // 1-1栏
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        // The detail closes itself once the turn-out is accepted; waitFor polls until it is
        // finishing.
        Backend.waitFor(end::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());

        // Robolectric does not pass results between activities, so RESULT_OK with the recorded
        // intent is fed to the list by hand, and the list reloads on it.
        shadowOf(folds).receiveResult(started.intent, Activity.RESULT_OK, null);
        PartScreens.waitForToast("操作成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }
}

package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Ending the natural mating of a fold: from the fold list, the fold's ewes and ram load, the ram is
 * turned out to another fold, the end is accepted and the fold list reports it and reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class P_NaturalBreedingEndDetailDetailActivityTest {

    @Test
    public void endingTheMatingOfAFoldTurnsTheRamOut() {
        PartScreens.login();
        P_NaturalBreedingEndActivity folds = PartScreens.open(PartScreens.tile(ApiPermission.P_END_NATURAL_BREEDING));
        RecyclerView rows = folds.findViewById(R.id.shed_fold_count_recycler);
        row(rows, 2).findViewById(R.id.content_item_layout).performClick(); // 1号羊舍 / 1-2栏
        ShadowActivity.IntentForResult started = shadowOf(folds).getNextStartedActivityForResult();

        P_NaturalBreedingEndDetailDetailActivity end = PartScreens.open(started.intent);
        Backend.waitFor(() -> end.findViewById(R.id.natural_breeding_end_btn_end).isEnabled());
        assertEquals(2, ((RecyclerView) end.findViewById(R.id.natural_breeding_end_recycler_view)).getAdapter().getItemCount());

        end.findViewById(R.id.natural_breeding_end_btn_end).performClick();
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) end.getSupportFragmentManager().findFragmentByTag("changeFlod");
        PartScreens.pickFold(end, turn.getDialog().findViewById(R.id.select_shed_fold_layout)); // 1-1栏
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        assertTrue("toast: " + PartScreens.toast(), end.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());

        shadowOf(folds).receiveResult(started.intent, Activity.RESULT_OK, null);
        PartScreens.settle();
        assertEquals("操作成功", PartScreens.toast());
        assertTrue(rows.getAdapter().getItemCount() > 2);
    }

    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}

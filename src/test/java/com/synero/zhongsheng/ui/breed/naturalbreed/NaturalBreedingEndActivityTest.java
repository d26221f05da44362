package com.synero.zhongsheng.ui.breed.naturalbreed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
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

/** Ending natural mating in a fold: its ewes load, the ram is turned out to another fold, and the fold list reports it. */
@RunWith(RobolectricTestRunner.class)
public class NaturalBreedingEndActivityTest {

    @Test
    public void endingAFoldsMatingTurnsTheRamOutAndReloadsTheList() {
        PartScreens.login();
        NaturalBreedingEndActivity folds = PartScreens.open(tile(ApiPermission.END_NATURAL_BREEDING));
        RecyclerView rows = folds.findViewById(R.id.shed_fold_count_recycler);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.content_item_layout).performClick(); // 1号羊舍 1-2栏
        ShadowActivity.IntentForResult started = shadowOf(folds).getNextStartedActivityForResult();

        NaturalBreedingEndDetailDetailActivity end = PartScreens.open(started.intent);
        Backend.waitFor(() -> end.findViewById(R.id.natural_breeding_end_btn_end).isEnabled());
        assertEquals(2, ((RecyclerView) end.findViewById(R.id.natural_breeding_end_recycler_view)).getAdapter().getItemCount());

        PartScreens.click(end, R.id.natural_breeding_end_btn_end);
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) end.getSupportFragmentManager().findFragmentByTag("changeFlod");
        assertTrue(turn.getDialog().findViewById(R.id.select_shed_fold_layout).performClick());
        PartScreens.clickRow(end, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(end, "foldDialog", R.id.select_sheep_fold_recycler, 0); // 1-1栏
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(end::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(end).getResultCode());

        shadowOf(folds).receiveResult(started.intent, Activity.RESULT_OK, null);
        PartScreens.waitForToast("操作成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 2);
    }
}

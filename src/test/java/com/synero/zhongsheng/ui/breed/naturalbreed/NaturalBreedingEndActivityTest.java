package com.synero.zhongsheng.ui.breed.naturalbreed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Ending natural mating in a fold: a mating started with one key is the one fold listed; its detail
 * shows that fold's ewes and ram, the ram must be turned out of the fold, and the ended mating leaves the list; the ram is in
 * the fold it was turned out to.
 */
@RunWith(RobolectricTestRunner.class)
public class NaturalBreedingEndActivityTest {

    @Test
    public void anEndedFoldMatingLeavesTheFoldList() {
        PartScreens.login();
        OneKeyNaturalBreedingActivity start = PartScreens.open(tile(ApiPermission.START_ONE_KEY_NATURAL_BREEDING));
        PartScreens.click(start, R.id.select_shed_fold_layout);
        PartScreens.clickRow(start, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(start, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏: ewes DM0003, DM0004
        RecyclerView startEwes = start.findViewById(R.id.one_key_natural_breeding_start_ewe_recycler_view);
        Backend.waitFor(() -> startEwes.getAdapter().getItemCount() == 2);
        ((EarTagView) start.findViewById(R.id.one_key_natural_breeding_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        PartScreens.settle(); // the ram is looked up
        PartScreens.click(start, R.id.one_key_natural_breeding_start_btn_submit);
        PartScreens.waitForToast("提交成功");

        NaturalBreedingEndActivity folds = PartScreens.open(tile(ApiPermission.END_NATURAL_BREEDING));
        RecyclerView rows = folds.findViewById(R.id.shed_fold_count_recycler);
        assertEquals(2, rows.getAdapter().getItemCount()); // 1号羊舍 and its fold in mating, no other fold
        assertTrue(PartScreens.shows(folds, "1-2栏"));
        assertTrue(PartScreens.shows(folds, "2只")); // its two ewes
        assertTrue(PartScreens.shows(folds, "共2只")); // the shed's: its folds' ewes
        assertFalse(PartScreens.texts(folds).contains("还剩")); // no time left is known
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_item_layout).performClick();
        ShadowActivity.IntentForResult started = shadowOf(folds).getNextStartedActivityForResult();

        NaturalBreedingEndDetailDetailActivity end = PartScreens.open(started.intent);
        assertEquals(2, ((RecyclerView) end.findViewById(R.id.natural_breeding_end_recycler_view)).getAdapter().getItemCount());
        PartScreens.click(end, R.id.natural_breeding_end_btn_end);
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) end.getSupportFragmentManager().findFragmentByTag("changeFlod");
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick(); // no fold picked: the ram would stay
        assertEquals("必须把公羊转出此栏", PartScreens.toast());
        PartScreens.pickFold(end, turn.getDialog().findViewById(R.id.select_shed_fold_layout)); // 1-1栏
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(end::isFinishing);

        shadowOf(folds).receiveResult(started.intent, Activity.RESULT_OK, null);
        PartScreens.waitForToast("操作成功");
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 0);
        TextView place = P_DeliveryPageActivityTest.cardTab("Y__DM0001", "系谱").findViewById(R.id.sheep_info_shed_fold);
        assertEquals("1号羊舍\u30001-1栏", place.getText().toString()); // the ram turned out of the mating's 1-2栏
    }
}

/*
 * Robolectric test of selling across two screens: the sell screen gets a shed and an ear tag, its
 * sell button starts the price screen for a result, and that screen's submit must succeed and set
 * RESULT_OK. The test then hands the price screen's result back to the sell screen itself, since
 * it drives both activities, and the sold sheep must be gone from the list.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sell.SellSheepMessgeAndPriceActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 出售 (P1): a sheep of a shed is entered by ear tag, sold to a buyer, and leaves the list to sell. */
@RunWith(RobolectricTestRunner.class)
public class P_QuikSellActivityTest {

    @Test
    public void aSheepEnteredByEarTagIsSoldAndLeavesTheList() {
        PartScreens.login();
        P_QuikSellActivity quick = PartScreens.open(PartScreens.tile(ApiPermission.P_SELL));
        PartScreens.click(quick, R.id.select_shed_fold_layout); // the screen picks a shed only
        // Row 0 of the shed dialog is the first shed; no fold dialog follows.
        PartScreens.clickRow(quick, "selectShed", R.id.select_sheep_fold_recycler, 0);
        ((EarTagView) quick.findViewById(R.id.single_ear)).setEarTag(EarTag.fromString("Y__DM0001"));
        RecyclerView sheep = quick.findViewById(R.id.sell_list);
        // Setting the tag looks the sheep up, so the count label is checked only once that one
        // sheep is listed.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        assertEquals("需出售：1只", ((TextView) quick.findViewById(R.id.sell_count)).getText().toString());
        PartScreens.click(quick, R.id.sell_btn);

        // The intent started for a result is kept, so the same one can be passed back to
        // receiveResult below.
        Intent started = shadowOf(quick).getNextStartedActivityForResult().intent;
        SellSheepMessgeAndPriceActivity price = PartScreens.open(started);
        PartScreens.type(price, R.id.buy_name_et, "赵收购");
        PartScreens.click(price, R.id.sell_list_btn_submit);
        PartScreens.waitForToast("出售成功！");
        assertEquals(Activity.RESULT_OK, shadowOf(price).getResultCode());

        // Passing the price screen's result code and intent back is what lets the sell screen drop
        // the sold sheep; the list must then be empty.
        shadowOf(quick).receiveResult(started, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        assertEquals(0, sheep.getAdapter().getItemCount());
    }
}

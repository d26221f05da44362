package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuikSellActivityTest {

    @Test
    public void aSheepPickedForQuickSaleIsSoldToABuyerAndLeavesTheList() {
        PartScreens.login();
        QuikSellActivity quick = PartScreens.open(tile(ApiPermission.QUIT_SELL));
        RecyclerView sheep = quick.findViewById(R.id.sell_list);
        ((EarTagView) quick.findViewById(R.id.single_ear)).setEarTag(EarTag.fromString("Y__DM0005"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.click(quick, R.id.sell_btn); // the binding wires sell_btn to submitSell

        Intent started = shadowOf(quick).getNextStartedActivityForResult().intent;
        SellSheepMessgeAndPriceActivity price = PartScreens.open(started);
        PartScreens.type(price, R.id.buy_name_et, "李收购");
        PartScreens.click(price, R.id.sell_list_btn_submit);
        PartScreens.waitForToast("出售成功！");
        assertEquals(Activity.RESULT_OK, shadowOf(price).getResultCode());

        shadowOf(quick).receiveResult(started, shadowOf(price).getResultCode(), shadowOf(price).getResultIntent());
        assertEquals(0, sheep.getAdapter().getItemCount());
    }
}

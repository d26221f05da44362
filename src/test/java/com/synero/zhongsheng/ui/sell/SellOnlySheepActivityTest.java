package com.synero.zhongsheng.ui.sell;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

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
public class SellOnlySheepActivityTest {

    @Test
    public void aSheepEnteredByEarTagIsSoldToABuyerAndTheScreenCloses() {
        PartScreens.login();
        SellOnlySheepActivity screen = PartScreens.open(tile(ApiPermission.SELL_BATCH));
        ((EarTagView) screen.findViewById(R.id.single_ear)).setEarTag(EarTag.fromString("Y__DM0003"));
        TextView count = screen.findViewById(R.id.sell_num_tv);
        Backend.waitFor(() -> "需出售：1只".contentEquals(count.getText()));
        PartScreens.type(screen, R.id.buy_name_et, "王收购");
        PartScreens.type(screen, R.id.sell_sheep_total_price_et, "1800");
        PartScreens.click(screen, R.id.sell_btn);
        PartScreens.waitForToast("出售成功！");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}

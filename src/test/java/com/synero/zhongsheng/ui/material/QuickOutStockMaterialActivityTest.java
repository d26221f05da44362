package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.feed.AddMaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickOutStockMaterialActivityTest {

    @Test
    public void aQuickOutOfTheSeededBatchIsSubmittedAndTakenFromItsStock() {
        PartScreens.login();
        PartScreens.addFeed("试验豆粕"); // under the first seeded feed category; the stand-in holds one batch in stock
        QuickOutStockMaterialActivity screen = PartScreens.open(tile(ApiPermission.QUICK_OUTSTOCK));
        double before = pickBatch(screen, null);
        PartScreens.type(screen, R.id.feed_in_buyer, "采购员乙");
        PartScreens.type(screen, R.id.feed_in_in_num_t, "5");
        PartScreens.pick(screen.findViewById(R.id.in_storage_unit_sp), 1); // in kg, the batch's small unit
        PartScreens.type(screen, R.id.feed_in_unit_price_et, "3");
        PartScreens.click(screen, R.id.feed_in_btn_submit);
        PartScreens.waitForToast("提交成功");

        // picked again, the batch holds 5 kg less
        assertEquals(before - 5, pickBatch(screen, before - 5), 0.001);
    }

    @Test
    public void aFeedBatchPickedBeforeTheTypeIsChangedIsNotTakenOut() {
        PartScreens.login();
        PartScreens.addFeed("试验豆粕");
        QuickOutStockMaterialActivity screen = PartScreens.open(tile(ApiPermission.QUICK_OUTSTOCK));
        double before = pickBatch(screen, null);
        PartScreens.pick(screen.findViewById(R.id.select_material_spinner), 1); // 兽药
        PartScreens.type(screen, R.id.feed_in_buyer, "采购员乙");
        PartScreens.type(screen, R.id.feed_in_in_num_t, "5");
        PartScreens.type(screen, R.id.feed_in_unit_price_et, "3");
        PartScreens.click(screen, R.id.feed_in_btn_submit);
        PartScreens.waitForToast("请先选择批号");

        PartScreens.pick(screen.findViewById(R.id.select_material_spinner), 0);
        assertEquals(before, pickBatch(screen, before), 0.001);
    }

    /** Picks the first batch of the first feed in the screen's batch picker (once its entry lists the stock given) and returns the stock shown for it. */
    private static double pickBatch(QuickOutStockMaterialActivity screen, Double listed) {
        PartScreens.click(screen, R.id.feed_in_material_code); // the batch picker (the id the binding wires)
        Backend.waitFor(() -> {
            android.support.v4.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag("add");
            if (f == null || f.getView() == null) return false;
            Spinner batches = f.getView().findViewById(R.id.material_number_sp);
            String entry = batches.getCount() > 0 ? batches.getItemAtPosition(0).toString() : ""; // goods-batch number-库存：stock
            return !entry.isEmpty() && !((AddMaterialDialog) f).materialBranchId.isEmpty() // the batch the spinner selected
                    && (listed == null || Double.parseDouble(entry.substring(entry.indexOf("库存：") + 3)) == listed);
        });
        PartScreens.settle(); // the material spinner's own first selection reloads the batches
        Backend.waitFor(() -> !((AddMaterialDialog) screen.getSupportFragmentManager().findFragmentByTag("add")).materialBranchId.isEmpty());
        screen.getSupportFragmentManager().findFragmentByTag("add").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle(); // the picker's bound confirm takes clicks again
        return Double.parseDouble(((TextView) screen.findViewById(R.id.material_stock_unit_tv)).getText().toString().replaceAll("[^0-9.]", ""));
    }
}

package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.feed.AddMaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class QuickOutStockMaterialActivityTest {

    @Test
    public void aQuickOutOfTheSeededBatchIsSubmitted() {
        PartScreens.login();
        PartScreens.addFeed("试验豆粕"); // under the first seeded feed category; the stand-in holds one batch in stock
        QuickOutStockMaterialActivity screen = PartScreens.open(tile(ApiPermission.QUICK_OUTSTOCK));
        PartScreens.click(screen, R.id.feed_in_material_code); // the batch picker (the id the binding wires)
        BooleanSupplier batchPicked = () -> {
            android.support.v4.app.Fragment f = screen.getSupportFragmentManager().findFragmentByTag("add");
            return f != null && f.getView() != null
                    && ((Spinner) f.getView().findViewById(R.id.material_number_sp)).getCount() > 0
                    && !((AddMaterialDialog) f).materialBranchId.isEmpty(); // the batch the spinner selected
        };
        Backend.waitFor(batchPicked);
        PartScreens.settle(); // the material spinner's own first selection reloads the batches
        Backend.waitFor(batchPicked);
        screen.getSupportFragmentManager().findFragmentByTag("add").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.type(screen, R.id.feed_in_buyer, "采购员乙");
        PartScreens.type(screen, R.id.feed_in_in_num_t, "5");
        PartScreens.type(screen, R.id.feed_in_unit_price_et, "3");
        PartScreens.click(screen, R.id.feed_in_btn_submit);
        PartScreens.waitForToast("提交成功");
    }
}

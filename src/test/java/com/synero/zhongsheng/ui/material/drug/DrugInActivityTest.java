/*
 * Drives the drug stock screens under Robolectric after a login. One test registers a drug on
 * DrugAddActivity, picks it through the search screen that DrugInActivity starts for a result, and
 * puts 20 into stock. The other takes the seeded drug's batch in on the veterinary-in screen and
 * out again on the veterinary-out screen. pickDrug reads the stock each screen shows after a pick,
 * so the two amounts can be compared before and after each submission.
 */
package com.synero.zhongsheng.ui.material.drug;

import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.MaterialSearchSelectActivity;
import com.synero.zhongsheng.ui.material.feed.FeedInActivity;
import com.synero.zhongsheng.ui.material.feed.FeedOutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrugInActivityTest {

    @Test
    public void aRegisteredDrugIsPickedFromTheSearchAndPutInStock() {
        PartScreens.login();
        DrugAddActivity add = PartScreens.open(intent(DrugAddActivity.class));
        PartScreens.type(add, R.id.drug_add_material_name, "试验阿莫西林");
        PartScreens.click(add, R.id.drug_add_btn_submit);
        PartScreens.waitForToast("提交成功");

        DrugInActivity in = PartScreens.open(intent(DrugInActivity.class));
        PartScreens.click(in, R.id.drug_in_material_code);
        // The search screen is not run on its own here; the test takes the intent that the click
        // started for a result and opens it itself, keeping the same intent so the result can be
        // matched to it later.
        Intent started = shadowOf(in).getNextStartedActivityForResult().intent;
        MaterialSearchSelectActivity search = PartScreens.open(started);
        RecyclerView rows = search.findViewById(R.id.material_select_recycler);
        // The rows arrive asynchronously, so the test waits for at least one item before touching
        // position 0.
        Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Without a layout pass the RecyclerView has bound no rows, and
        // findViewHolderForAdapterPosition(0) could return null.
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picked = shadowOf(search).getResultIntent();
        assertNotNull("the search returned no drug", picked);
        // Feeds the search's result back to the in-screen as the answer to the intent it started,
        // which is how the picked drug reaches the form before the amount is typed.
        shadowOf(in).receiveResult(started, Activity.RESULT_OK, picked);

        PartScreens.type(in, R.id.drug_in_in_num, "20");
        PartScreens.click(in, R.id.drug_in_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    @Test
    public void theSeededDrugsBatchIsTakenInAndOutOnTheVeterinaryScreens() {
        PartScreens.login();
        FeedInActivity in = PartScreens.open(material(ApiPermission.VETERINARY_IN)); // 兽药入库
        // The stock read here is the baseline for both later checks; for example, 100 克 shown now
        // means 120 expected after the delivery.
        double before = pickDrug(in, R.id.feed_in_material_code, "add");
        PartScreens.type(in, R.id.feed_in_buyer, "采购员乙");
        PartScreens.type(in, R.id.feed_in_in_num_t, "20");
        PartScreens.pick(in.findViewById(R.id.in_storage_unit_sp), 1); // in the batch's small unit
        PartScreens.type(in, R.id.feed_in_unit_price_et, "0.5");
        PartScreens.type(in, R.id.feed_in_quality_et, "24");
        PartScreens.click(in, R.id.feed_in_btn_submit);
        PartScreens.waitForToast("提交成功");

        FeedOutActivity out = PartScreens.open(material(ApiPermission.VETERINARY_OUT)); // 兽药出库
        // The out-screen must show the delivery already added: with a baseline of 100, it must
        // read 120.
        assertEquals(before + 20, pickDrug(out, R.id.feed_out_material_code, "out"), 0.001);
        PartScreens.type(out, R.id.feed_in_in_num_t, "5");
        PartScreens.pick(out.findViewById(R.id.in_storage_unit_sp), 1);
        PartScreens.click(out, R.id.feed_out_btn_submit);
        PartScreens.waitForToast("提交成功");

        FeedOutActivity again = PartScreens.open(material(ApiPermission.VETERINARY_OUT));
        // A fresh out-screen must show both movements: 100 + 20 - 5 = 115 for a baseline of 100.
        assertEquals(before + 20 - 5, pickDrug(again, R.id.feed_out_material_code, "out"), 0.001);
    }

    /** Picks the seeded drug's batch in the screen's picker and returns the stock the screen shows for it (in its small unit). */
    private static double pickDrug(FragmentActivity screen, int picker, String dialogTag) {
        // The dialog tag depends on the screen: "add" on the in-screen and "out" on the
        // out-screen. The picker id is the view that opens it.
        PartScreens.pickMaterial(screen, picker, dialogTag);
        String stock = ((TextView) screen.findViewById(R.id.material_stock_unit_tv)).getText().toString();
        // The shown text is the failure message, so a wrong unit appears in the report; the parse
        // below strips only 克, so any other suffix would make parseDouble throw.
        assertTrue(stock, stock.endsWith("克"));
        PartScreens.settle(); // the picker's bound confirm takes clicks again
        return Double.parseDouble(stock.replace("克", ""));
    }
}

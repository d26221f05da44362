package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.feed.FeedLossActivity;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddBatchNumberActivityTest {

    @Test
    public void aBatchAddedFromTheMaterialDialogIsAmongTheFeedsBatches() {
        PartScreens.login();
        PartScreens.addFeed("试验燕麦");
        FeedLossActivity loss = PartScreens.open(material(ApiPermission.FEED_LOSS));
        PartScreens.click(loss, R.id.feed_loss_material_code);
        Backend.waitFor(() -> loss.getSupportFragmentManager().findFragmentByTag("loss") != null);
        DialogFragment dialog = (DialogFragment) loss.getSupportFragmentManager().findFragmentByTag("loss");
        Spinner materials = dialog.getDialog().findViewById(R.id.material_sp);
        Backend.waitFor(() -> materials.getCount() > 0);
        materials.getOnItemSelectedListener().onItemSelected(materials, null, 0, 0); // the user picks the feed
        PartScreens.settle();
        dialog.getDialog().findViewById(R.id.add_material_number_tv).performClick(); // "no such batch: add one"
        Intent next = shadowOf(loss).getNextStartedActivity();

        AddBatchNumberActivity screen = PartScreens.open(next);
        Backend.waitFor(() -> ((Spinner) screen.findViewById(R.id.select_material_unit_spinner)).getCount() > 0); // the seeded units
        PartScreens.type(screen, R.id.add_batch_number_name_et, "燕麦草捆");
        PartScreens.type(screen, R.id.water_content_et, "12");
        PartScreens.type(screen, R.id.material_warning_et, "5");
        PartScreens.click(screen, R.id.add_batch_number_save_btn);
        PartScreens.waitForToast("保存成功");
        Backend.waitFor(() -> batchesOf(next.getStringExtra("id")).contains("燕麦草捆"));
        assertTrue(batchesOf(next.getStringExtra("id")).contains("演示批次")); // the seeded feed's batch stays listed
    }

    /** A nutrient percent typed from its decimal point on (".", then ".5") counts in the total the save checks. */
    @Test
    public void aNutrientPercentTypedFromItsDecimalPointCounts() {
        PartScreens.login();
        // a row's name spinner reports a pick once its names are there, as on a device, not on the empty list at once
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            AddBatchNumberActivity screen = PartScreens.open(PartScreens.child(AddBatchNumberActivity.class,
                    "name", "燕麦草捆", "materialType", "1", "materialCategoryId", "41")); // a feed, as the material dialog opens it
            PartScreens.click(screen, R.id.add_tv);
            PartScreens.settle(); // the row's names load
            ListView nutrients = screen.findViewById(R.id.nutrient_list);
            PartScreens.layOut(nutrients);
            EditText percent = nutrients.getChildAt(0).findViewById(R.id.proportion_et);
            percent.setText(".");
            percent.setText(".5");
            PartScreens.type(screen, R.id.water_content_et, "100");
            PartScreens.click(screen, R.id.add_batch_number_save_btn);
            PartScreens.waitForToast("营养物质与含水量总和超了0.5");
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** A nutrient row the screen draws before the names arrive offers them once they do. */
    @Test
    public void aNutrientRowDrawnBeforeItsNamesArriveOffersThem() {
        PartScreens.login();
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            AddBatchNumberActivity screen = PartScreens.open(PartScreens.child(AddBatchNumberActivity.class,
                    "name", "燕麦草捆", "materialType", "1", "materialCategoryId", "41"));
            PartScreens.click(screen, R.id.add_tv);
            PartScreens.layOut(screen.getWindow().getDecorView()); // a device draws the row before the names' answer
            PartScreens.settle();
            PartScreens.layOut(screen.getWindow().getDecorView());
            Spinner names = ((ListView) screen.findViewById(R.id.nutrient_list)).getChildAt(0).findViewById(R.id.item_nutrient_sp);
            assertEquals("干物质", ((TextView) names.getSelectedView()).getText().toString()); // the first seeded nutrition item
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The goods names of the batches the app's batch read lists for a material. */
    private static List<String> batchesOf(String materialId) {
        List<String> names = new ArrayList<>();
        MaterialBranchVo vo = PartScreens.call(s -> HttpMethods.getInstance().selectMaterialNumber(materialId, s));
        if (vo.getMaterialBatchNumbers() != null) {
            for (MaterialBranchVo.MaterialBatchNumber b : vo.getMaterialBatchNumbers()) {
                if (b.getMaterialBranchId() != null) names.add(b.getGoodsName()); // the id stock moves name the batch by
            }
        }
        return names;
    }
}

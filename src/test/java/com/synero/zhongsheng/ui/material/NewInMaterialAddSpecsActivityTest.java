package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewInMaterialAddSpecsActivityTest {

    @Test
    public void aNewBatchOfTheListedFeedIsTakenIntoStockListedAndReadBackInItsForm() {
        PartScreens.login();
        NewMaterialInActivity list = PartScreens.open(material(ApiPermission.NEW_FEED_IN));
        Spinner classes = list.findViewById(R.id.type_sp);
        Backend.waitFor(() -> classes.getCount() > 0);
        PartScreens.pick(classes, 0); // the first feed class (玉米类) lists its feeds
        RecyclerView feeds = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> feeds.getAdapter().getItemCount() > 0); // the seeded feed of the first class
        PartScreens.layOut(feeds);
        double stockBefore = Double.parseDouble(cell(feeds, R.id.value_four));
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        NewInMaterialAddSpecsActivity screen = PartScreens.open(next);
        Spinner in = screen.findViewById(R.id.in_unit_sp);
        Spinner out = screen.findViewById(R.id.out_unit_sp);
        Backend.waitFor(() -> in.getCount() > 2 && out.getCount() > 2); // 请选择, 千克, 吨
        PartScreens.pick(out, 1); // 千克 out
        PartScreens.pick(in, 2); // 吨 in: packing of a feed between weights is filled in
        assertEquals("1000", ((android.widget.EditText) screen.findViewById(R.id.spacking_spces_et)).getText().toString().replaceAll("\\.0+$", ""));
        PartScreens.type(screen, R.id.stack_warning_et, "50");
        PartScreens.type(screen, R.id.in_number_et, "2");
        PartScreens.type(screen, R.id.in_price_et, "2600");
        nutrient(screen, 0, "粗蛋白", "17.5");
        nutrient(screen, 1, "粗纤维", "6.5");
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // back on the list: the feed's row holds the day's stock-in (2 t, in kg as its unit reads) and its stock grew by it
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        Backend.waitFor(() -> {
            PartScreens.layOut(feeds);
            return "2000.0".equals(cell(feeds, R.id.value_tow));
        });
        assertEquals("演示玉米 千克", cell(feeds, R.id.value_one) + " " + cell(feeds, R.id.value_three));
        assertEquals(stockBefore + 2000, Double.parseDouble(cell(feeds, R.id.value_four)), 0.001);

        // the row opens the day's form again, filled with the batch just taken in
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewInMaterialAddSpecsActivity again = PartScreens.open(shadowOf(list).getNextStartedActivity());
        Backend.waitFor(() -> text(again, R.id.in_number_et).length() > 0);
        assertEquals("2 2600 50.0", text(again, R.id.in_number_et) + " " + text(again, R.id.in_price_et) + " " + text(again, R.id.stack_warning_et));
        assertEquals(text(screen, R.id.batch_number_tv), text(again, R.id.batch_number_tv));
        RecyclerView nutrients = again.findViewById(R.id.nutrient_list);
        Backend.waitFor(() -> nutrients.getAdapter().getItemCount() == 2);
        PartScreens.layOut(nutrients);
        assertEquals("粗蛋白 17.5", cell(nutrients, 0, R.id.item_nutrient_sp) + " " + cell(nutrients, 0, R.id.proportion_et));
        assertEquals("粗纤维 6.5", cell(nutrients, 1, R.id.item_nutrient_sp) + " " + cell(nutrients, 1, R.id.proportion_et));
    }

    /** A nutrient percent typed from its decimal point on (".", then ".5") fills its row, so a next row can be added. */
    @Test
    public void aNutrientPercentTypedFromItsDecimalPointCounts() {
        PartScreens.login();
        NewInMaterialAddSpecsActivity screen = openSeededFeed();
        Backend.waitFor(() -> ((Spinner) screen.findViewById(R.id.in_unit_sp)).getCount() > 2);
        PartScreens.settle(); // the form is filled with the rows of the day's batch, if any
        RecyclerView nutrients = screen.findViewById(R.id.nutrient_list);
        int row = nutrients.getAdapter().getItemCount();
        nutrient(screen, row, "粗蛋白", ".");
        ((EditText) nutrients.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.proportion_et)).setText(".5");
        nutrient(screen, row + 1, "粗纤维", "6.5"); // refused while the row before has no percent
    }

    /** An amount that is no number is told and nothing is taken in, instead of a batch of no amount. */
    @Test
    public void anAmountThatIsNoNumberIsToldAndNotTakenIn() {
        PartScreens.login();
        NewInMaterialAddSpecsActivity screen = openSeededFeed();
        Spinner in = screen.findViewById(R.id.in_unit_sp);
        Spinner out = screen.findViewById(R.id.out_unit_sp);
        Backend.waitFor(() -> in.getCount() > 2 && out.getCount() > 2);
        PartScreens.settle();
        PartScreens.pick(out, 1); // 千克 out
        PartScreens.pick(in, 2); // 吨 in
        PartScreens.type(screen, R.id.stack_warning_et, "50");
        PartScreens.type(screen, R.id.in_number_et, "2吨");
        PartScreens.type(screen, R.id.in_price_et, "2600");
        PartScreens.click(screen, R.id.submit);
        PartScreens.settle();
        assertEquals("入库数量格式不正确！", PartScreens.toast());
        assertFalse(screen.isFinishing());

        PartScreens.type(screen, R.id.in_number_et, "2");
        PartScreens.type(screen, R.id.stack_warning_et, "五十");
        PartScreens.click(screen, R.id.submit);
        PartScreens.settle();
        assertEquals("预警值数量格式不正确！", PartScreens.toast());
        assertFalse(screen.isFinishing());
    }

    /** A packing typed that is no number is told and nothing is taken in, instead of a batch of no packing. */
    @Test
    public void aPackingThatIsNoNumberIsToldAndNotTakenIn() {
        PartScreens.login();
        NewMaterialInActivity list = PartScreens.open(material(ApiPermission.NEW_VETERINARY_IN)); // 兽药入库
        Spinner classes = list.findViewById(R.id.type_sp);
        Backend.waitFor(() -> classes.getCount() > 0);
        PartScreens.pick(classes, 0);
        RecyclerView drugs = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> drugs.getAdapter().getItemCount() > 0);
        PartScreens.layOut(drugs);
        drugs.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewInMaterialAddSpecsActivity screen = PartScreens.open(PartScreens.started(list));
        Spinner in = screen.findViewById(R.id.in_unit_sp);
        Spinner out = screen.findViewById(R.id.out_unit_sp);
        Backend.waitFor(() -> in.getCount() > 2 && out.getCount() > 2); // 请选择, 克, 袋
        PartScreens.settle();
        PartScreens.pick(out, 1); // 克 out
        PartScreens.pick(in, 2); // 袋 in: its packing is typed
        PartScreens.type(screen, R.id.spacking_spces_et, "一百");
        PartScreens.type(screen, R.id.stack_warning_et, "5");
        PartScreens.type(screen, R.id.in_number_et, "3");
        PartScreens.type(screen, R.id.in_price_et, "80");
        PartScreens.click(screen, R.id.submit);
        PartScreens.settle();
        assertEquals("规格数据格式不正确！", PartScreens.toast());
        assertFalse(screen.isFinishing());
    }

    /** Adds nutrient row pos on the form: the nutrition item of that name at that percent. */
    private static void nutrient(NewInMaterialAddSpecsActivity screen, int pos, String name, String percent) {
        PartScreens.click(screen, R.id.add_tv);
        RecyclerView nutrients = screen.findViewById(R.id.nutrient_list);
        Backend.waitFor(() -> nutrients.getAdapter().getItemCount() == pos + 1);
        PartScreens.layOut(nutrients);
        View row = nutrients.findViewHolderForAdapterPosition(pos).itemView;
        Spinner names = row.findViewById(R.id.item_nutrient_sp);
        Backend.waitFor(() -> names.getCount() > 0);
        int item = 0;
        while (!name.equals(String.valueOf(names.getItemAtPosition(item)))) item++;
        PartScreens.pick(names, item);
        ((EditText) row.findViewById(R.id.proportion_et)).setText(percent);
    }

    /** The text a row of the list shows in the view id: a spinner's selected item, else its text. */
    private static String cell(RecyclerView rows, int pos, int id) {
        View v = rows.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
        return v instanceof Spinner ? String.valueOf(((Spinner) v).getSelectedItem()) : ((TextView) v).getText().toString();
    }

    @Test
    public void theSeededDrugIsTakenInAndOutOnTheNewDrugTilesAndListed() {
        PartScreens.login();
        NewMaterialInActivity list = PartScreens.open(material(ApiPermission.NEW_VETERINARY_IN)); // 兽药入库
        Spinner classes = list.findViewById(R.id.type_sp);
        Backend.waitFor(() -> classes.getCount() > 0);
        PartScreens.pick(classes, 0); // the drug class (抗生素) lists its drugs
        RecyclerView drugs = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> drugs.getAdapter().getItemCount() > 0);
        PartScreens.layOut(drugs);
        assertEquals("阿莫西林可溶性粉 克", cell(drugs, R.id.value_one) + " " + cell(drugs, R.id.value_three));
        double stockBefore = Double.parseDouble(cell(drugs, R.id.value_four));
        drugs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        NewInMaterialAddSpecsActivity screen = PartScreens.open(next);
        Spinner in = screen.findViewById(R.id.in_unit_sp);
        Spinner out = screen.findViewById(R.id.out_unit_sp);
        Backend.waitFor(() -> in.getCount() > 2 && out.getCount() > 2); // 请选择, 克, 袋
        PartScreens.pick(out, 1); // 克 out
        PartScreens.pick(in, 2); // 袋 in, of 100 克 each
        PartScreens.type(screen, R.id.spacking_spces_et, "100");
        PartScreens.type(screen, R.id.stack_warning_et, "5");
        PartScreens.type(screen, R.id.in_number_et, "3"); // 3 袋
        PartScreens.type(screen, R.id.in_price_et, "80");
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
        shadowOf(list).receiveResult(next, Activity.RESULT_OK, null);
        Backend.waitFor(() -> {
            PartScreens.layOut(drugs);
            return "300.0".equals(cell(drugs, R.id.value_tow)); // the day's stock-in in 克
        });
        assertEquals(stockBefore + 300, Double.parseDouble(cell(drugs, R.id.value_four)), 0.001);

        // 兽药出库 offers it with that stock and takes 120 克 out
        NewOutMaterialActivity outs = PartScreens.open(material(ApiPermission.NEW_VETERINARY_OUT));
        assertEquals(stockBefore + 300, pickFirst(outs), 0.001);
        PartScreens.type(outs, R.id.out_number_et, "120");
        PartScreens.type(outs, R.id.receiver_et, "兽医甲");
        PartScreens.click(outs, R.id.out_action_add);
        assertEquals("the order was not added: " + PartScreens.toast(), 1, ((RecyclerView) outs.findViewById(R.id.out_odrder_rl)).getAdapter().getItemCount());
        PartScreens.click(outs, R.id.submit);
        PartScreens.waitForToast("提交成功！");
        assertEquals(stockBefore + 180, pickFirst(PartScreens.open(material(ApiPermission.NEW_VETERINARY_OUT))), 0.001);

        // 兽药列表: the month's row of the drug with what came in and went out and its stock
        MaterialTableListHtmlActivity table = PartScreens.open(material(ApiPermission.NEW_VETERINARY_LIST));
        WebView page = table.findViewById(R.id.table_html);
        Backend.waitFor(() -> String.valueOf(shadowOf(page).getLastLoadedUrl()).startsWith("javascript:onSubmit"));
        String rows = shadowOf(page).getLastLoadedUrl();
        assertTrue(rows, rows.contains("\"type\":\"抗生素\",\"name\":\"阿莫西林可溶性粉\",\"unit\":\"克\"") && rows.contains("\"inNum\":\"300.0\"")
                && rows.contains("\"outNum\":\"120.0\"") && rows.contains("\"endStock\":\"" + (stockBefore + 180) + "\""));
    }

    /** Picks the first material listed on the out screen and returns the stock the screen shows for it. */
    private static double pickFirst(NewOutMaterialActivity screen) {
        RecyclerView materials = screen.findViewById(R.id.small_classic_rl); // the ids the binding wires
        Backend.waitFor(() -> materials.getAdapter().getItemCount() > 0);
        PartScreens.layOut(materials);
        materials.findViewHolderForAdapterPosition(0).itemView.performClick();
        return Double.parseDouble(((TextView) screen.findViewById(R.id.stack_number_tv)).getText().toString());
    }

    private static String cell(RecyclerView rows, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens 饲料入库's form for the seeded feed (演示玉米), the first of the first feed class. */
    public static NewInMaterialAddSpecsActivity openSeededFeed() {
        NewMaterialInActivity list = PartScreens.open(material(ApiPermission.NEW_FEED_IN));
        Spinner classes = list.findViewById(R.id.type_sp);
        Backend.waitFor(() -> classes.getCount() > 0);
        PartScreens.pick(classes, 0);
        RecyclerView feeds = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> feeds.getAdapter().getItemCount() > 0);
        PartScreens.layOut(feeds);
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        return PartScreens.open(PartScreens.started(list));
    }
}

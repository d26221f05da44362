package com.synero.zhongsheng.ui.material.feed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedingActivityTest {

    @Test
    public void aFeedBatchPickedInTheMaterialDialogIsFedOutToTheRecipient() {
        PartScreens.login();
        PartScreens.addFeed("试验青贮"); // under the first seeded feed category; the stand-in holds one batch in stock
        FeedingActivity screen = feedOut("20");
        org.junit.Assert.assertEquals(android.view.View.GONE, screen.findViewById(R.id.matreial_batch_number_layout).getVisibility());
    }

    /** Feeds out the amount (kg) of the first feed batch picked in the material dialog to a recipient on 饲喂, and waits until it is taken. */
    public static FeedingActivity feedOut(String amount) {
        FeedingActivity screen = PartScreens.open(tile(ApiPermission.FEEDING_OUT));
        PartScreens.pickMaterial(screen, R.id.feed_out_material_code, "out");

        PartScreens.type(screen, R.id.feed_in_in_num_t, amount);
        PartScreens.type(screen, R.id.feed_out_use_user, "饲养员甲");
        PartScreens.click(screen, R.id.feed_out_btn_submit);
        // a taken feeding resets the form (its "提交成功" is followed by the fence reminder of the reset)
        Backend.waitFor(() -> "0.0".equals(((android.widget.EditText) screen.findViewById(R.id.feed_in_in_num_t)).getText().toString()));
        return screen;
    }

    @Test
    public void theSeededPlanForTwoShedsIsFedOutOfItsBatchWhoseStockFollows() {
        PartScreens.login();
        FeedingActivity screen = PartScreens.open(tile(ApiPermission.FEEDING_OUT));
        PartScreens.click(screen, R.id.select_sheep_shed);
        Backend.waitFor(() -> rows(screen.getSupportFragmentManager().findFragmentByTag("selec"), R.id.dialog_biding_company) > 1);
        Fragment shedPicker = screen.getSupportFragmentManager().findFragmentByTag("selec");
        for (int i = 0; i < 2; i++) tick(row(shedPicker.getView().findViewById(R.id.dialog_biding_company), i)); // 1号 and 2号羊舍
        shedPicker.getView().findViewById(R.id.rioght_tv_cancle).performClick();
        assertEquals("1号羊舍,2号羊舍", text(screen.getWindow().getDecorView(), R.id.selected_num));

        RecyclerView plans = screen.findViewById(R.id.select_feeding_programme_list);
        Backend.waitFor(() -> plans.getAdapter().getItemCount() > 0);
        tick(row(plans, 0)); // the seeded plan
        RecyclerView totals = screen.findViewById(R.id.need_material_total_list);
        Backend.waitFor(() -> totals.getAdapter().getItemCount() > 0);
        View total = row(totals, 0);
        assertEquals("演示批次 PH20261201", text(total, R.id.total_name) + " " + text(total, R.id.total_code));
        double need = kg(text(total, R.id.total_need_num)), stock = kg(text(total, R.id.total_current_num));
        assertTrue("nothing needed: " + text(total, R.id.total_need_num), need > 0);

        total.findViewById(R.id.out_material).performClick(); // the plan's amount goes into the form
        assertEquals(need, Double.parseDouble(text(screen.getWindow().getDecorView(), R.id.feed_in_in_num_t)), 0.001);
        PartScreens.click(screen, R.id.feed_out_btn_submit);
        // the taken feeding reloads the totals: the batch holds what was fed less
        Backend.waitFor(() -> totals.getAdapter().getItemCount() > 0 && kg(text(row(totals, 0), R.id.total_current_num)) == stock - need);
    }

    private static int rows(Fragment dialog, int recyclerId) {
        if (dialog == null || dialog.getView() == null) return 0;
        RecyclerView rv = dialog.getView().findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, int pos) {
        PartScreens.layOut(rv);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static void tick(View row) {
        row.findViewById(R.id.item_dialog_biding_check).performClick();
        PartScreens.settle();
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** An amount as the screen writes it in kg ("13.5千克"). */
    private static double kg(String shown) {
        assertTrue(shown, shown.endsWith("千克"));
        return Double.parseDouble(shown.replace("千克", ""));
    }
}

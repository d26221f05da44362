package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
    }

    private static String cell(RecyclerView rows, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

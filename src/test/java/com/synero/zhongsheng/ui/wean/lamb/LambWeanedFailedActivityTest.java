/*
 * Logs in, makes a lamb and records a failed weaning for it through HttpMethods, then opens the
 * failed-weaning screen under Robolectric. It weans the lamb again through the row's form and
 * checks that the list is left empty.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LambWeanedFailedActivityTest {

    /** A lamb whose weaning failed is weaned again with a weight typed from its decimal point, and leaves the list. */
    @Test
    public void aWeightTypedFromItsDecimalPointIsTakenWithoutACrash() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM8701"); // in 1-1栏
        PartScreens.<String>call(s -> HttpMethods.getInstance().requestWeaningNew("111", "Y__DM8701", 10f, false,
                System.currentTimeMillis(), new ArrayList<>(), s)); // its weaning failed
        LambWeanedFailedActivity screen = PartScreens.open(PartScreens.fold(LambWeanedFailedActivity.class));
        RecyclerView lambs = screen.findViewById(R.id.breeding_recycler_view);
        // The test relies on this lamb being the only row listed.
        assertEquals(1, lambs.getAdapter().getItemCount());
        // A RecyclerView makes view holders only once it is laid out, so without this
        // findViewHolderForAdapterPosition(0) gives null.
        PartScreens.layOut(lambs);
        lambs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        PartScreens.settle(); // the lamb's fold arrives
        EditText weight = form.findViewById(R.id.weaning_form_weight);
        // A lone "." cannot be read as a number, so the form meets such text before it gets the
        // full weight.
        weight.setText("."); // the first key of ".5"
        weight.setText("15.5");
        form.findViewById(R.id.weaning_form_btn_success).performClick();
        PartScreens.waitForToast("操作成功");

        // The same adapter is counted again, after the success toast.
        assertEquals(0, lambs.getAdapter().getItemCount());
    }
}

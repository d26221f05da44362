package com.synero.zhongsheng.ui.sanyang.delivery;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 快速接产 of the three-sheep farm: its lambs and lambing date. */
@RunWith(RobolectricTestRunner.class)
public class SanDeliveryActivityTest {

    /** A lambing date picked on the 31st of a month, then one in a shorter month, is taken as picked. */
    @Test
    public void aDateInAShorterMonthCanFollowTheThirtyFirst() {
        PartScreens.login();
        SanDeliveryActivity screen = PartScreens.open(PartScreens.intent(SanDeliveryActivity.class));
        for (int[] day : new int[][] {{0, 31}, {1, 28}}) {
            screen.findViewById(R.id.date_layout).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2026, day[0], day[1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            PartScreens.settle();
        }
        assertEquals("26/02/28", ((TextView) screen.findViewById(R.id.delivery_btn_date)).getText().toString());
    }

    /** A listed lamb opened and left with 取消 stays listed beside the next lamb added. */
    @Test
    public void aLambOpenedAndLeftStaysBesideTheNextOneAdded() {
        PartScreens.login();
        SanDeliveryActivity screen = PartScreens.open(PartScreens.intent(SanDeliveryActivity.class));
        RecyclerView lambs = screen.findViewById(R.id.delivery_recycler_view);
        addLamb(screen, "Y__DM9301");
        PartScreens.layOut(lambs);
        lambs.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.add_lamb_btn_cancel).performClick();
        addLamb(screen, "Y__DM9302");
        assertEquals(2, lambs.getAdapter().getItemCount());
    }

    /** Adds a lamb of the ear tag, 3.2 kg, through 添加羊羔. */
    private static void addLamb(SanDeliveryActivity screen, String tag) {
        screen.findViewById(R.id.delivery_btn_add_lamb).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        PartScreens.settle();
        ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString(tag));
        PartScreens.settle();
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.2");
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        PartScreens.settle();
    }
}

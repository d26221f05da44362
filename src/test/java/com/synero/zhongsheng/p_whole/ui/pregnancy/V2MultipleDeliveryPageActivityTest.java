package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Fast lambing: a scanned ewe with its mating loads, a lamb is added to her, and submitting the lambing in a fold is accepted. */
@RunWith(RobolectricTestRunner.class)
public class V2MultipleDeliveryPageActivityTest {

    @Test
    public void aEweLambsOneLamb() {
        PartScreens.login();
        V2MultipleDeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_MU_DELIVERY));
        RecyclerView ewes = screen.findViewById(R.id.delivery_recycler_view);

        screen.onNfcTagRead(true, "Y__DM0004", "1004", "E0040004");
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ewes.getAdapter().getItemCount());

        ewes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        ewes.layout(0, 0, 1080, ewes.getMeasuredHeight());
        ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delivery_btn_add_lamb).performClick();
        PartScreens.settle();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString("Y__DM9101"));
        ((RadioGroup) form.findViewById(R.id.add_lamb_body_status)).check(R.id.add_lamb_body_status_excellent);
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.5");
        PartScreens.settle();
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        PartScreens.settle();
        assertFalse("toast: " + PartScreens.toast(), form.isShowing());

        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));
        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.settle();
        assertEquals("提交成功", PartScreens.toast());
        assertEquals(0, ewes.getAdapter().getItemCount());
    }
}

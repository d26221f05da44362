package com.synero.zhongsheng.p_whole.ui.weaning;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Weaning a lamb of a fold: the fold's lambs load, one is weighed and weaned, and it leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class LambWaitingListPActivityTest {

    @Test
    public void aWeanedLambLeavesTheFoldsList() {
        PartScreens.login();
        // as Weaning_PtListFragment (the weaning tile's page of folds) opens it for a fold
        LambWaitingListPActivity screen = PartScreens.open(PartScreens.child(LambWaitingListPActivity.class,
                "EXTRA_KEY_SHED", "2号羊舍", "foldId", "121", "foldName", "2-1栏"));
        RecyclerView lambs = screen.findViewById(R.id.breeding_recycler_view);
        assertEquals("toast: " + PartScreens.toast(), 2, lambs.getAdapter().getItemCount());

        lambs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        lambs.layout(0, 0, 1080, lambs.getMeasuredHeight());
        lambs.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.weaning_form_weight)).setText("15.5");
        form.findViewById(R.id.weaning_form_btn_success).performClick();
        PartScreens.settle();

        assertEquals("操作成功", PartScreens.toast());
        assertEquals(1, lambs.getAdapter().getItemCount());
    }
}

package com.synero.zhongsheng.ui.home.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AddMeasureModelActivityTest {

    /** MeasureModelActivity's add opens the form with isUpdate false and its model count as "size". */
    @Test
    public void aNamedTemplateWithATickedItemIsSavedAndReturnsToTheList() {
        PartScreens.login();
        AddMeasureModelActivity form = PartScreens.open(PartScreens.intent(AddMeasureModelActivity.class)
                .putExtra("isUpdate", false).putExtra("size", 0));
        RecyclerView items = form.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> items.getAdapter().getItemCount() == 2);
        PartScreens.layOut(items);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.model_cb).performClick();
        PartScreens.click(form, R.id.submit_btn);
        Backend.waitFor(() -> dialog(form) != null && dialog(form).getView() != null);
        ((EditText) dialog(form).getView().findViewById(R.id.edit_content_et)).setText("断奶测定");
        ((EditText) dialog(form).getView().findViewById(R.id.edit_content_et_tow)).setText("断奶时称重");
        dialog(form).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(form::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(form).getResultCode());
    }

    private static Fragment dialog(AddMeasureModelActivity form) {
        return form.getSupportFragmentManager().findFragmentByTag("confirmedit");
    }
}

package com.synero.zhongsheng.ui.material.drug;

import static com.synero.zhongsheng.ui.PartScreens.intent;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.MaterialSearchSelectActivity;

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
        Intent started = shadowOf(in).getNextStartedActivityForResult().intent;
        MaterialSearchSelectActivity search = PartScreens.open(started);
        RecyclerView rows = search.findViewById(R.id.material_select_recycler);
        Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picked = shadowOf(search).getResultIntent();
        assertNotNull("the search returned no drug", picked);
        shadowOf(in).receiveResult(started, Activity.RESULT_OK, picked);

        PartScreens.type(in, R.id.drug_in_in_num, "20");
        PartScreens.click(in, R.id.drug_in_btn_submit);
        PartScreens.waitForToast("提交成功");
    }
}

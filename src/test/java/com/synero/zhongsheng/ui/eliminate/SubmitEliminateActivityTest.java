/*
 * Proposes DM0009 for culling with the first reason offered and the first shed and fold, then
 * opens the to-cull list. That list must have one row showing the ear tag and the reason. The
 * reason text is captured from the radio button, so the check does not depend on which reasons the
 * backend offers.
 */
package com.synero.zhongsheng.ui.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitEliminateActivityTest {

    @Test
    public void aSheepProposedForCullingIsListedToCullWithItsReason() {
        PartScreens.login();
        SubmitEliminateActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_ELIMINATE));
        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText("DM0009");
        RadioGroup reasons = screen.findViewById(R.id.death_case_gp);
        // The reason buttons are added only once they are fetched, so until then the group is
        // empty and getChildAt(0) would return null.
        Backend.waitFor(() -> reasons.getChildCount() > 0);
        RadioButton first = (RadioButton) reasons.getChildAt(0);
        first.setChecked(true);
        String reason = first.getText().toString();
        // Checking a reason copies its text into the note field, which this assertion proves
        // before anything is submitted.
        assertEquals(reason, ((EditText) screen.findViewById(R.id.submit_et_note)).getText().toString());
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");

        StayEliminateActicity list = PartScreens.open(tile(ApiPermission.ELIMINATE));
        RecyclerView rows = list.findViewById(R.id.eliminate_list_recycler_view);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.shows(list, "DM0009"));
        // The listed reason carries the prefix 人工上报原因：, so a reason 跛行 would show as 人工上报原因：跛行.
        assertTrue(PartScreens.shows(list, "人工上报原因：" + reason));
    }
}

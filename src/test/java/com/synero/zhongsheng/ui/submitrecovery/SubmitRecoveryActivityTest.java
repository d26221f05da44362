/*
 * Registers a sheep, reports its recovery into the first fold of the first shed, and checks that
 * the report is accepted and the ear tag field is emptied afterwards.
 */
package com.synero.zhongsheng.ui.submitrecovery;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitRecoveryActivityTest {

    @Test
    public void reportingARecoveryIntoAChosenFoldIsAcceptedAndClearsTheEarTag() {
        PartScreens.login();
        PartScreens.registerSheep("DM9001");
        SubmitRecoveryActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_RECOVERY));
        EarTagPickerView picker = screen.findViewById(R.id.submit_ear_tag_picker);
        picker.getEtCode().setText("DM9001");
        // The shed and fold are chosen in two dialogs, "selectShed" then "foldDialog", each by its
        // first row, so both lists need at least one row.
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");
        // The field is read after the toast, by which time the screen has reset it.
        assertEquals("", picker.getEtCode().getText().toString());
    }
}

/*
 * Robolectric test of the exception report, with a public helper other tests reuse: the helper
 * types the ear tag code, checks the reason button whose text matches, picks a fold of the first
 * shed, submits and returns the screen after the success toast. The test then checks that the fold
 * field is back at its prompt text.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class P_SubmitExceptionActivityTest {

    @Test
    public void anExceptionOfASheepInAFoldIsReportedAndTheFormReset() {
        PartScreens.login();
        P_SubmitExceptionActivity screen = report("DM0007", "跛行", 1);
        assertEquals("请选择栏舍", ((TextView) screen.findViewById(R.id.sheep_fold_content)).getText().toString());
    }

    /** Reports an exception of the sheep of the ear tag code through the 上报异常 tile: the reason picked, found in fold row foldRow of the first shed. */
    public static P_SubmitExceptionActivity report(String code, String reason, int foldRow) {
        P_SubmitExceptionActivity screen = PartScreens.open(tile(ApiPermission.P_REPORT_EXCEPTION));
        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText(code);
        RadioGroup types = screen.findViewById(R.id.submit_radio_group);
        // The reason buttons are added only once the screen has loaded them, so the loop waits
        // until the group has children.
        Backend.waitFor(() -> types.getChildCount() > 0);
        // Each button is compared by its text; a reason with no match leaves none checked by this
        // loop.
        for (int i = 0; i < types.getChildCount(); i++) {
            RadioButton type = (RadioButton) types.getChildAt(i);
            if (reason.equals(type.getText().toString())) type.setChecked(true); // the screen copies it into the note
        }
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        // foldRow indexes the fold dialog opened for the first shed; the test passes 1.
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, foldRow);
        PartScreens.click(screen, R.id.submit_btn_submit);
        // Returning only after the success toast lets callers rely on the report being saved.
        PartScreens.waitForToast("上报成功");
        return screen;
    }
}

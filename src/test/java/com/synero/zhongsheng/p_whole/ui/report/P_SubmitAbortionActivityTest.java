/*
 * Robolectric test of the abortion report, with a public helper other tests reuse. The test mates
 * an ewe through the breeding test's helper, reports her abortion, then checks that the form's
 * fold field is reset and that her card's growth status reads 待配种. The helper types the ear tag
 * code and a note, picks a fold, submits, and returns the screen once this report's success toast
 * has shown.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.mating.BreedingActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class P_SubmitAbortionActivityTest {

    /** The ewe mated, then aborted, is open again: her card tells 待配种. */
    @Test
    public void anAbortionOfAnEweInAFoldIsReportedAndTheFormReset() {
        PartScreens.login();
        // Mating her first means the 待配种 status checked at the end follows the abortion report.
        BreedingActivityTest.mate("Y__DM0008", 0);
        P_SubmitAbortionActivity screen = report("DM0008");
        // The fold field back at its prompt text shows the form was reset after the submit.
        assertEquals("请选择栏舍", ((TextView) screen.findViewById(R.id.sheep_fold_content)).getText().toString());
        assertEquals("种羊(待配种)", ((TextView) P_DeliveryPageActivityTest.cardTab("Y__DM0008", "系谱").findViewById(R.id.sheep_info_growth_status)).getText().toString());
    }

    /** Reports an abortion (早产) of the ewe of the ear tag code on 流产上报, found in 1-2栏. */
    public static P_SubmitAbortionActivity report(String code) {
        P_SubmitAbortionActivity screen = PartScreens.open(tile(ApiPermission.P_REPORT_ABORTION));
        EarTagPickerView picker = screen.findViewById(R.id.submit_ear_tag_picker);
        // The code goes straight into the picker's edit text, not through PartScreens.type.
        picker.getEtCode().setText(code);
        PartScreens.type(screen, R.id.submit_et_note, "早产");
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Row 0 of the shed dialog, then row 1 of the fold dialog, picks the second fold of the
        // first shed.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        int toasts = ShadowToast.shownToastCount(); // a report made before shows the same toast: wait for this one's
        PartScreens.click(screen, R.id.submit_btn_submit);
        Backend.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Only once a new toast has shown is its text checked, so the assert reads this report's
        // answer.
        assertEquals("上报成功", PartScreens.toast());
        return screen;
    }
}

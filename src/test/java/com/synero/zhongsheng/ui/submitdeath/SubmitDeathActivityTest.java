/*
 * Reports sheep deaths on the death screen and follows each record to other screens. report fills
 * the form in a fixed order: it types the code and presses search, waits until the death cases and
 * treatments have loaded, picks the first case and the second treatment, sets the insurance
 * switch, chooses the first shed and then the first fold in two dialogs, and submits. It returns
 * the note text that the picked case wrote. The first test looks for the death on the death chart,
 * with its reason and age, and on the insurance list, with its reporter. The second gives a ewe a
 * lamb first and expects the foster warning dialog.
 */
package com.synero.zhongsheng.ui.submitdeath;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.insurance.SheepInsuranceListActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.charts.death.DeathChartActivity;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitDeathActivityTest {

    /** A reported death is listed on the death report with the sheep's age, and for insurance with who reported it. */
    @Test
    public void aReportedDeathIsListedInTheDeathReportAndForInsurance() {
        PartScreens.login();
        SubmitDeathActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        EarTagPickerView picker = screen.findViewById(R.id.submit_ear_tag_picker);
        // Insurance is switched on here, and this test later expects the death on the insurance
        // list.
        String reason = report(screen, "DM0008", true);
        PartScreens.waitForToast("上报成功");
        PartScreens.settle();
        // After a successful report the screen empties the ear tag field for the next sheep.
        assertEquals("", picker.getEtCode().getText().toString());
        assertNull("DM0008 leaves no lambs to foster: nothing to warn of", screen.getSupportFragmentManager().findFragmentByTag("deathWarmDialog"));

        DeathChartActivity report = PartScreens.open(tile(ApiPermission.DEATH_CHART));
        Backend.waitFor(() -> PartScreens.shows(report, "DM0008"));
        assertTrue(PartScreens.shows(report, reason));
        // its age: from its seeded birth time to today
        assertTrue(PartScreens.texts(report), PartScreens.shows(report, DateUtil.getAge(1681747200000L, System.currentTimeMillis())));

        SheepInsuranceListActivity insurance = PartScreens.open(tile(ApiPermission.P_INSURANCE));
        TextView count = insurance.findViewById(R.id.num_tv);
        // The count must read exactly one: the insured death just reported.
        Backend.waitFor(() -> "共1只".contentEquals(count.getText()));
        RecyclerView rows = insurance.findViewById(R.id.insurance_list);
        // The list is laid out first, because findViewHolderForAdapterPosition returns null for
        // rows that are not laid out.
        PartScreens.layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Y__DM0008", ((EarTagView) row.findViewById(R.id.sheep_code)).getEarTag().toString());
        assertEquals("上报人：演示用户", ((TextView) row.findViewById(R.id.death_person)).getText().toString());
    }

    @Test
    public void aDeadEwesUnweanedLambsAreWarnedOf() {
        PartScreens.login();
        // Ewe DM0004 is given lamb Y__DM9201 first, so she has a lamb to foster when she is
        // reported dead.
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9201");
        SubmitDeathActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_DEATH));
        // Reported without insurance; only the warning dialog is checked in this case.
        report(screen, "DM0004", false);
        PartScreens.waitForToast("上报成功");
        PartScreens.settle();
        ConfirmReportDeathWarmDialog warning = (ConfirmReportDeathWarmDialog) screen.getSupportFragmentManager().findFragmentByTag("deathWarmDialog");
        RecyclerView lambs = warning.getDialog().findViewById(R.id.foster_list);
        PartScreens.layOut(lambs);
        assertEquals("her lamb, to be fostered", 1, lambs.getAdapter().getItemCount());
        View row = lambs.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Y__DM9201", ((EarTagView) row.findViewById(R.id.ear_tag)).getEarTag().toString());
        assertEquals("寄养", ((TextView) row.findViewById(R.id.btn_tv)).getText().toString());
    }

    /** Reports the sheep dead of 疾病, 焚烧, in the first fold; answers the reason the case wrote. */
    public static String report(SubmitDeathActivity screen, String tag, boolean insured) {
        EarTagPickerView picker = screen.findViewById(R.id.submit_ear_tag_picker);
        picker.getEtCode().setText(tag);
        picker.getResearchBtn().performClick(); // looks the sheep up: its death cases load
        RadioGroup cases = screen.findViewById(R.id.death_case_gp);
        RadioGroup treatments = screen.findViewById(R.id.submit_radio_group);
        // At least two treatments are required because index 1 is picked below. One case is enough
        // because only index 0 is used.
        Backend.waitFor(() -> cases.getChildCount() > 0 && treatments.getChildCount() > 1);
        ((RadioButton) cases.getChildAt(0)).setChecked(true); // 疾病
        // The note is read right after the case is checked, because checking it writes the case
        // text into the note. The caller looks for that text on the death chart.
        String reason = ((EditText) screen.findViewById(R.id.submit_et_note)).getText().toString(); // the case picked
        ((RadioButton) treatments.getChildAt(1)).setChecked(true); // 焚烧
        ((SwitchCompat) screen.findViewById(R.id.insurance_sw)).setChecked(insured);
        // The fold is picked in two steps: the first row of the shed dialog "selectShed", then the
        // first row of the fold dialog "foldDialog" that it opens.
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn_submit);
        return reason;
    }
}

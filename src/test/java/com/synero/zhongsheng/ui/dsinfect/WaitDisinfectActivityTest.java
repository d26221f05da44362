/*
 * Drives the shed disinfection screen under Robolectric, reaching it through its home tile after
 * login. Both tests wait for the shed list to load, lay it out and tap the first shed to bring up
 * its disinfection dialog. The first test picks a disinfectant, types a dose and a ratio, submits,
 * and then looks for the new entry on the disinfection report. The second test types a ratio with
 * a decimal point and expects a prompt while the dialog stays up.
 */
package com.synero.zhongsheng.ui.dsinfect;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WaitDisinfectActivityTest {

    @Test
    public void disinfectingAShedIsAcceptedAndJoinsTheDisinfectionReportWithItsDisinfectantAndOperator() {
        PartScreens.login();
        WaitDisinfectActivity screen = PartScreens.open(tile(ApiPermission.SHED_DISINFECTED));
        RecyclerView sheds = screen.findViewById(R.id.list_empty_reycler);
        // The list fills asynchronously, so the test polls until an adapter is set and holds at
        // least one shed.
        Backend.waitFor(() -> sheds.getAdapter() != null && sheds.getAdapter().getItemCount() > 0);
        // View holders exist only after a layout pass, so without this call the holder lookup at
        // position 0 returns null.
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.performClick(); // the shed's disinfection form

        // The click has just shown the form, so the latest dialog is that form.
        Dialog form = ShadowDialog.getLatestDialog();
        Spinner disinfectants = form.findViewById(R.id.disinfectant_sp);
        // The spinner is filled after the dialog opens, so picking earlier would find it empty.
        Backend.waitFor(() -> disinfectants.getCount() > 0);
        PartScreens.pick(disinfectants, 0); // the seeded disinfectant's batch
        ((EditText) form.findViewById(R.id.disinfection_dose)).setText("5");
        ((EditText) form.findViewById(R.id.dilution_ratio_et)).setText("200");
        form.findViewById(R.id.disinfect_form_btn_yes).performClick();
        PartScreens.waitForToast("成功");

        DisinfectionFormActivity report = PartScreens.open(tile(ApiPermission.DISINFECTION_FORM));
        PartScreens.layOut(report.getWindow().getDecorView());
        // The report's cells get a second layout pass through another test's helper so that their
        // texts are present for the searches below.
        FarmShedOuttDisinfectActivityTest.layOutCells(report.getWindow().getDecorView());
        assertTrue(PartScreens.shows(report, "舍内消毒"));
        // The figure equals the dose plus the dose times the ratio: 5 + 5 × 200 = 1005.
        assertTrue(PartScreens.shows(report, "1005.0")); // 5 ml at 1:200
        assertTrue(PartScreens.shows(report, "过氧乙酸消毒液"));
        assertTrue(PartScreens.shows(report, "演示用户")); // who disinfected
    }

    /** A dilution ratio typed with a decimal point is refused with the ratio prompt, and the form stays open. */
    @Test
    public void aDecimalDilutionRatioIsRefusedWithAPrompt() {
        PartScreens.login();
        WaitDisinfectActivity screen = PartScreens.open(tile(ApiPermission.SHED_DISINFECTED));
        RecyclerView sheds = screen.findViewById(R.id.list_empty_reycler);
        Backend.waitFor(() -> sheds.getAdapter() != null && sheds.getAdapter().getItemCount() > 0);
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.performClick();

        // No disinfectant is picked here, because only the ratio's refusal is under test.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.disinfection_dose)).setText("5");
        ((EditText) form.findViewById(R.id.dilution_ratio_et)).setText("1.5");
        form.findViewById(R.id.disinfect_form_btn_yes).performClick();
        PartScreens.waitForToast("请输入稀释比例");
        // Checked after the toast, so the dialog is known to have stayed up once the refusal was
        // handled.
        assertTrue(form.isShowing());
    }
}

/*
 * Checks the insurance list of death reports. Two deaths reported with insurance requested appear
 * under the count 共2only. Deciding the first as 可报 removes it, and deciding the second as 不可报 with
 * a reason removes it too, leaving 共0只. The test drives the real screens and, after each server
 * answer, waits on the count text.
 */
package com.synero.zhongsheng.p_whole.ui.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SheepInsuranceListActivityTest {

    /** Deaths reported for insurance are listed; one decided 可报 and one 不可报 with a reason each leave the list. */
    @Test
    public void deathsReportedForInsuranceAreListedAndLeaveItWhenDecided() {
        PartScreens.login();
        // The checks below expect Y__DM0006 at position 0, then Y__DM0005 once the first is gone.
        for (String tag : new String[]{"DM0006", "DM0005"}) { // two deaths reported asking for insurance
            SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), tag, true);
            PartScreens.waitForToast("上报成功");
            // Toasts are cleared so the next report's 上报成功 is checked on its own.
            ShadowToast.reset();
        }
        SheepInsuranceListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_INSURANCE));
        TextView count = screen.findViewById(R.id.num_tv);
        // contentEquals compares the CharSequence as it is, so a styled text with the same
        // characters also matches.
        Backend.waitFor(() -> "共2只".contentEquals(count.getText()));
        RecyclerView rows = screen.findViewById(R.id.insurance_list);
        PartScreens.layOut(rows);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Y__DM0006", ((EarTagView) row.findViewById(R.id.sheep_code)).getEarTag().toString());
        assertNotEquals("未知", ((TextView) row.findViewById(R.id.death_time)).getText().toString());

        row.findViewById(R.id.can_tv).performClick();
        // Waits for both the fragment and its view, since the tag can be found before the dialog's
        // view exists.
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmDIlaog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("confirmDIlaog").getView() != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirmDIlaog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(() -> "共1只".contentEquals(count.getText()));
        assertNull("the confirm dialog is closed", screen.getSupportFragmentManager().findFragmentByTag("confirmDIlaog"));
        // Laid out again after the adapter changed, because the holder taken before belonged to
        // the removed row.
        PartScreens.layOut(rows);
        row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Y__DM0005", ((EarTagView) row.findViewById(R.id.sheep_code)).getEarTag().toString());

        row.findViewById(R.id.cant_tv).performClick();
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("cantDialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("cantDialog").getView() != null);
        // The reason field is filled in before 不可报 is confirmed; the count is then expected to
        // drop to zero.
        View reason = screen.getSupportFragmentManager().findFragmentByTag("cantDialog").getView();
        ((EditText) reason.findViewById(R.id.reason_et)).setText("未投保");
        reason.findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(() -> "共0只".contentEquals(count.getText()));
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}

/*
 * Tests the pregnancy check screen. Both tests start from withScannedEwe, which logs in, opens the
 * 孕检 tile and scans Y__DM0003, then waits until the pregnant list holds her row. One test picks a
 * shed and fold in the two dialogs, submits and expects the list empty after the success toast.
 * The other clears the lists through the confirm dialog and expects the ewe count label to read
 * 0只.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A pregnancy check: a scanned ewe of a picked fold is submitted as pregnant and the lists are cleared. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyAddActivityTest {

    @Test
    public void aScannedEweIsSubmittedPregnantForItsFold() {
        PregnancyAddActivity screen = withScannedEwe();
        // The list is looked up before submitting so its adapter can be checked after the screen
        // handles the reply.
        RecyclerView pregnant = screen.findViewById(R.id.pregnancide_recycler_view);

        PartScreens.click(screen, R.id.select_shed_fold_layout); // the fold row of the screen
        // The first row of the shed dialog picks the shed; the fold dialog opened next then offers
        // that shed's folds.
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0);
        // The second fold row of the chosen shed is the fold the check is filed under.
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.click(screen, R.id.pregnancy_btn_submit);
        // Waiting for the 成功 toast makes sure the submit reply was handled before the list is
        // read.
        PartScreens.waitForToast("成功");
        // A successful submit empties the pregnant list, so its adapter reports zero rows.
        assertEquals(0, pregnant.getAdapter().getItemCount());
    }

    @Test
    public void clearingTheListsShowsNoneCounted() {
        PregnancyAddActivity screen = withScannedEwe();

        // Clear asks first; only the positive button of the alert it shows carries out the
        // clearing.
        PartScreens.click(screen, R.id.pregnancy_btn_clear);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the clearing run before the count label is read.
        PartScreens.settle();
        // The label shows the number of ewes followed by 只, so after clearing it is 0只.
        assertEquals("0只", ((TextView) screen.findViewById(R.id.natural_breeding_title_ewe_num)).getText().toString());
    }

    /** Logs in, opens 孕检 and scans ewe Y__DM0003 into the pregnant list. */
    private static PregnancyAddActivity withScannedEwe() {
        PartScreens.login();
        PregnancyAddActivity screen = PartScreens.open(tile(ApiPermission.PREGNANCY_DIAGNOSIS));
        // Held in a local so the lambda below can poll its adapter.
        RecyclerView pregnant = screen.findViewById(R.id.pregnancide_recycler_view);
        ((EarTagView) screen.findViewById(R.id.add_pregnancy_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        // The scanned tag turns into a row only after the ewe is looked up, so the helper waits
        // for exactly one row rather than reading at once.
        Backend.waitFor(() -> pregnant.getAdapter().getItemCount() == 1);
        return screen;
    }
}

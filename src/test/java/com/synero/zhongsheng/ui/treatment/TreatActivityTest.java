/*
 * Adds a prescription, treats two sheep with it on the treatment screen, and checks that the sick
 * list counts both under fold 2-1 and that opening that fold lists them. treat fills the form in
 * order: the symptom dialog, the disease dialog, the prescription dialog, then submit. Each dialog
 * is reached through the dialog helper, which waits until the fragment with the given tag is
 * resumed and has a view, since its child views can only be looked up after that. tickFirstTag
 * serves both the symptom and the disease dialog because both are shown under the tag "dis".
 */
package com.synero.zhongsheng.ui.treatment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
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
public class TreatActivityTest {

    /** Two sheep of fold 2-1 treated (发热/肺炎, with a prescription) are the sick sheep: the list counts them under their fold, which lists them. */
    @Test
    public void treatedSheepAreListedAsSickUnderTheirFold() {
        PartScreens.login();
        // The prescription must exist before treating, because treat waits for the prescription
        // spinner to have more than one entry and picks position 1.
        addPrescription();
        treat("DM0005");
        treat("DM0006");

        CureSheepListActivity sick = PartScreens.open(tile(ApiPermission.CURE_LIST));
        assertTrue(PartScreens.texts(sick).contains("羊总个数：2只"));
        RecyclerView rows = sick.findViewById(R.id.shed_fold_count_recycler);
        PartScreens.layOut(rows);
        assertEquals(2, rows.getAdapter().getItemCount()); // 2号羊舍 and its fold
        assertTrue(PartScreens.shows(sick, "2-1栏"));
        // Row 1 is the fold, after the shed at row 0. Clicking it starts the fold detail screen,
        // which started(sick) returns.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.content_item_layout).performClick();
        CureSheepFoldDetailActivity fold = PartScreens.open(PartScreens.started(sick));
        assertTrue(PartScreens.texts(fold).contains("总个数：2只"));
        assertTrue(PartScreens.shows(fold, "DM0005"));
        assertTrue(PartScreens.shows(fold, "DM0006"));
    }

    /** Adds the prescription 青霉素方 (青霉素 80万单位 肌注) on its screen. */
    public static void addPrescription() {
        AddPrescriptionActivity add = PartScreens.open(tile(ApiPermission.ADD_PRESCRIPTION));
        PartScreens.type(add, R.id.prescription_name_et, "青霉素方");
        PartScreens.type(add, R.id.prescription_content_et, "青霉素 80万单位 肌注");
        PartScreens.click(add, R.id.prescription_submit_btn);
        PartScreens.waitForToast("提交成功");
    }

    /** Treats the sheep of the ear tag code on the treatment screen: the first symptom and disease, the first prescription. */
    public static void treat(String code) {
        TreatActivity screen = PartScreens.open(tile(ApiPermission.TREATMENT));
        ((EarTagPickerView) screen.findViewById(R.id.treat_ear_tag_picker)).getEtCode().setText(code);
        PartScreens.click(screen, R.id.symptoms_layout);
        tickFirstTag(screen);
        PartScreens.click(screen, R.id.disese_layout);
        tickFirstTag(screen);
        assertEquals("肺炎", ((TextView) screen.findViewById(R.id.disease_content)).getText().toString());
        PartScreens.click(screen, R.id.prescription_layout);
        View prescription = dialog(screen, "prescription");
        Spinner prescriptions = prescription.findViewById(R.id.treat_form_sp_prescription);
        // At least two entries are needed because position 1 is picked. The next check expects
        // that entry to be 青霉素方.
        Backend.waitFor(() -> prescriptions.getCount() > 1);
        PartScreens.settle();
        PartScreens.pick(prescriptions, 1);
        assertEquals("青霉素方", ((EditText) prescription.findViewById(R.id.treat_form_prescription_title)).getText().toString());
        // Confirming closes the dialog; settling lets that finish before the form is submitted.
        prescription.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        PartScreens.click(screen, R.id.treat_form_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    /** Ticks the first label of the symptom/disease dialog and confirms it. */
    private static void tickFirstTag(TreatActivity screen) {
        View dialog = dialog(screen, "dis");
        ViewGroup tags = dialog.findViewById(R.id.treat_form_mtsv_symptoms);
        // The labels are added after the dialog appears, so the test waits for a first child
        // before clicking it.
        Backend.waitFor(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
    }

    private static View dialog(TreatActivity screen, String tag) {
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() && f.getView() != null;
        });
        // The fragment is looked up again because the wait only reports that it is ready and does
        // not return it.
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }
}

package com.synero.zhongsheng.ui.treatment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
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

    @Test
    public void treatingASickSheepWithSymptomDiseaseAndPrescriptionIsAccepted() {
        PartScreens.login();
        AddPrescriptionActivity add = PartScreens.open(tile(ApiPermission.ADD_PRESCRIPTION));
        PartScreens.type(add, R.id.prescription_name_et, "青霉素方");
        PartScreens.type(add, R.id.prescription_content_et, "青霉素 80万单位 肌注");
        PartScreens.click(add, R.id.prescription_submit_btn);
        PartScreens.waitForToast("提交成功");

        TreatActivity screen = PartScreens.open(tile(ApiPermission.TREATMENT));
        ((EarTagPickerView) screen.findViewById(R.id.treat_ear_tag_picker)).getEtCode().setText("DM0003");
        PartScreens.click(screen, R.id.symptoms_layout);
        tickFirstTag(screen);
        PartScreens.click(screen, R.id.disese_layout);
        tickFirstTag(screen);
        assertEquals("肺炎", ((TextView) screen.findViewById(R.id.disease_content)).getText().toString());
        PartScreens.click(screen, R.id.prescription_layout);
        View prescription = dialog(screen, "prescription");
        Spinner prescriptions = prescription.findViewById(R.id.treat_form_sp_prescription);
        Backend.waitFor(() -> prescriptions.getCount() > 1);
        PartScreens.settle();
        PartScreens.pick(prescriptions, 1);
        assertEquals("青霉素方", ((EditText) prescription.findViewById(R.id.treat_form_prescription_title)).getText().toString());
        prescription.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        PartScreens.click(screen, R.id.treat_form_btn_submit);
        PartScreens.waitForToast("提交成功");
    }

    /** Ticks the first label of the symptom/disease dialog and confirms it. */
    private static void tickFirstTag(TreatActivity screen) {
        View dialog = dialog(screen, "dis");
        ViewGroup tags = dialog.findViewById(R.id.treat_form_mtsv_symptoms);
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
        return screen.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }
}

/*
 * ButterKnife binding for TreatFormFragment: the constructor looks up each view by id in the given
 * view and stores it in the matching fragment field, and unbind sets those same fields back to
 * null. ButterKnife.bind in the fragment's onCreateView creates it, and the fragment unbinds it in
 * onDestroyView.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TreatFormFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind relies on this.
     */
    private TreatFormFragment target;

    public TreatFormFragment_ViewBinding(TreatFormFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or its view has another type; the
        // quoted field name goes into that error message.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.treat_form_btn_submit, "field 'btnSubmit'", Button.class);
        target.etPsTitle = Utils.findRequiredViewAsType(source, R.id.treat_form_prescription_title, "field 'etPsTitle'", EditText.class);
        target.etPsContent = Utils.findRequiredViewAsType(source, R.id.treat_form_prescription_content, "field 'etPsContent'", EditText.class);
        target.spPs = Utils.findRequiredViewAsType(source, R.id.treat_form_sp_prescription, "field 'spPs'", Spinner.class);
        target.rgIsolated = Utils.findRequiredViewAsType(source, R.id.treat_form_isolated, "field 'rgIsolated'", RadioGroup.class);
        target.etNote = Utils.findRequiredViewAsType(source, R.id.treat_form_note, "field 'etNote'", EditText.class);
        target.prescriptionTv = Utils.findRequiredViewAsType(source, R.id.prescription_content, "field 'prescriptionTv'", TextView.class);
        target.treatNextTimeTv = Utils.findRequiredViewAsType(source, R.id.treat_next_time, "field 'treatNextTimeTv'", TextView.class);
        target.treatNextTimeAlyout = Utils.findRequiredViewAsType(source, R.id.treat_next_time_alyout, "field 'treatNextTimeAlyout'", LinearLayout.class);
        target.treatNextTimeMinutes = Utils.findRequiredViewAsType(source, R.id.treat_next_time_minutes, "field 'treatNextTimeMinutes'", TextView.class);
        target.treatTimeMinutesLayout = Utils.findRequiredViewAsType(source, R.id.treat_time_minutes_layout, "field 'treatTimeMinutesLayout'", LinearLayout.class);
        target.treatFormIsolatedNo = Utils.findRequiredViewAsType(source, R.id.treat_form_isolated_no, "field 'treatFormIsolatedNo'", RadioButton.class);
        target.treatFormIsolatedYes = Utils.findRequiredViewAsType(source, R.id.treat_form_isolated_yes, "field 'treatFormIsolatedYes'", RadioButton.class);
        target.changeFoldTv = Utils.findRequiredViewAsType(source, R.id.change_fold_tv, "field 'changeFoldTv'", TextView.class);
        target.symptomsContent = Utils.findRequiredViewAsType(source, R.id.symptoms_content, "field 'symptomsContent'", TextView.class);
        target.symptomsLayout = Utils.findRequiredViewAsType(source, R.id.symptoms_layout, "field 'symptomsLayout'", LinearLayout.class);
        target.diseaseContent = Utils.findRequiredViewAsType(source, R.id.disease_content, "field 'diseaseContent'", TextView.class);
        target.diseseLayout = Utils.findRequiredViewAsType(source, R.id.disese_layout, "field 'diseseLayout'", LinearLayout.class);
        target.prescriptionLayout = Utils.findRequiredViewAsType(source, R.id.prescription_layout, "field 'prescriptionLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TreatFormFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer references the fragment afterwards.
        this.target = null;

        // The list matches the constructor's one for one, so a field added there must also be
        // cleared here.
        target.btnSubmit = null;
        target.etPsTitle = null;
        target.etPsContent = null;
        target.spPs = null;
        target.rgIsolated = null;
        target.etNote = null;
        target.prescriptionTv = null;
        target.treatNextTimeTv = null;
        target.treatNextTimeAlyout = null;
        target.treatNextTimeMinutes = null;
        target.treatTimeMinutesLayout = null;
        target.treatFormIsolatedNo = null;
        target.treatFormIsolatedYes = null;
        target.changeFoldTv = null;
        target.symptomsContent = null;
        target.symptomsLayout = null;
        target.diseaseContent = null;
        target.diseseLayout = null;
        target.prescriptionLayout = null;
    }
}

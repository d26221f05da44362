/*
 * Binds and releases the view fields of DrugOutActivity. The constructor looks up seven views in
 * the root by id and assigns them to the activity, and unbind clears them. The activity's
 * listeners and submit read these fields, so they hold views only between construction and unbind.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DrugOutActivity_ViewBinding implements Unbinder {
    private DrugOutActivity target;

    public DrugOutActivity_ViewBinding(DrugOutActivity target, View source) {
        this.target = target;
        // Each lookup fails at once if the id is absent or the view is of another class; the
        // quoted text names the field in that error.
        target.materialCode = Utils.findRequiredViewAsType(source, R.id.drug_out_material_code, "field 'materialCode'", Button.class);
        target.useUser = Utils.findRequiredViewAsType(source, R.id.drug_out_use_user, "field 'useUser'", EditText.class);
        target.outNum = Utils.findRequiredViewAsType(source, R.id.drug_out_out_num, "field 'outNum'", EditText.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.drug_out_unit, "field 'unit'", TextView.class);
        target.alert = Utils.findRequiredViewAsType(source, R.id.drug_out_alert, "field 'alert'", TextView.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.drug_out_note, "field 'note'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.drug_out_btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        DrugOutActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.materialCode = null;
        target.useUser = null;
        target.outNum = null;
        target.unit = null;
        target.alert = null;
        target.note = null;
        target.btnSubmit = null;
    }
}

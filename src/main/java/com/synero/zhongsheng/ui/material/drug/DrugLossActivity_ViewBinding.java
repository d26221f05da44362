/*
 * Binds and releases the view fields of DrugLossActivity. The constructor looks up five views in
 * the given root by id and stores them on the activity, and unbind clears them again. The fields
 * are valid only between construction and the first unbind call.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DrugLossActivity_ViewBinding implements Unbinder {
    private DrugLossActivity target;

    public DrugLossActivity_ViewBinding(DrugLossActivity target, View source) {
        this.target = target;
        target.materialCode = Utils.findRequiredViewAsType(source, R.id.drug_loss_material_code, "field 'materialCode'", Button.class);
        target.lossNum = Utils.findRequiredViewAsType(source, R.id.drug_loss_loss_num, "field 'lossNum'", EditText.class);
        target.reason = Utils.findRequiredViewAsType(source, R.id.drug_loss_reason, "field 'reason'", EditText.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.drug_loss_note, "field 'note'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.drug_loss_btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        DrugLossActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any second unbind call hit the exception above.
        this.target = null;
        target.materialCode = null;
        target.lossNum = null;
        target.reason = null;
        target.note = null;
        target.btnSubmit = null;
    }
}

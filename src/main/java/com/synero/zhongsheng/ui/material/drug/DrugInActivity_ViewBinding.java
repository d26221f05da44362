/*
 * Binds DrugInActivity's six views by id into its fields and clears them on unbind. materialCode
 * is bound as a Button, which the activity uses to open the picker.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DrugInActivity_ViewBinding implements Unbinder {
  private DrugInActivity target;

  public DrugInActivity_ViewBinding(DrugInActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the field's name, so the
    // layout must provide all six.
    target.materialCode = Utils.findRequiredViewAsType(source, R.id.drug_in_material_code, "field 'materialCode'", Button.class);
    target.buyer = Utils.findRequiredViewAsType(source, R.id.drug_in_buyer, "field 'buyer'", EditText.class);
    target.inNum = Utils.findRequiredViewAsType(source, R.id.drug_in_in_num, "field 'inNum'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.drug_in_unit, "field 'unit'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.drug_in_note, "field 'note'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.drug_in_btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    DrugInActivity target = this.target;
    // Throws on a second unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialCode = null;
    target.buyer = null;
    target.inNum = null;
    target.unit = null;
    target.note = null;
    target.btnSubmit = null;
  }
}

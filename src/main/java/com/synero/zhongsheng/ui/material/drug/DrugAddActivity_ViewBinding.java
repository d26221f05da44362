/*
 * Binds DrugAddActivity's twelve form views. The constructor looks up each view by id in source,
 * checks its type and stores it in the matching field, and unbind sets those fields back to null.
 * The activity's listeners and submit read these fields, so they can be used only between binding
 * and unbind.
 */
package com.synero.zhongsheng.ui.material.drug;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DrugAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound, so it also marks whether the bindings are still live.
   */
  private DrugAddActivity target;

  public DrugAddActivity_ViewBinding(DrugAddActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the field when the id is absent
    // from source or the view has another type, so the layout must hold every id looked up here.
    target.materialName = Utils.findRequiredViewAsType(source, R.id.drug_add_material_name, "field 'materialName'", EditText.class);
    target.materialCode = Utils.findRequiredViewAsType(source, R.id.drug_add_material_code, "field 'materialCode'", EditText.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.drug_add_goods_name, "field 'goodsName'", EditText.class);
    target.bitchNum = Utils.findRequiredViewAsType(source, R.id.drug_add_bitch_num, "field 'bitchNum'", EditText.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.drug_add_spec, "field 'spec'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.drug_add_price, "field 'price'", EditText.class);
    target.producer = Utils.findRequiredViewAsType(source, R.id.drug_add_producer, "field 'producer'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.drug_add_contact, "field 'contact'", EditText.class);
    target.alertNum = Utils.findRequiredViewAsType(source, R.id.drug_add_alert_num, "field 'alertNum'", EditText.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.drug_add_unit, "field 'unit'", RadioGroup.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.drug_add_note, "field 'note'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.drug_add_btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    DrugAddActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected even while the activity object itself is
    // still held.
    target.materialName = null;
    target.materialCode = null;
    target.goodsName = null;
    target.bitchNum = null;
    target.spec = null;
    target.price = null;
    target.producer = null;
    target.contact = null;
    target.alertNum = null;
    target.unit = null;
    target.note = null;
    target.btnSubmit = null;
  }
}

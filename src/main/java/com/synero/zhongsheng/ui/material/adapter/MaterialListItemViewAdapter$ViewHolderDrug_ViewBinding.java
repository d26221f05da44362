/*
 * Binds the twelve views of a MaterialListItemViewAdapter drug row, eleven TextViews and one
 * remove Button, into the ViewHolderDrug fields. Each view is found by ID lookup in the row view.
 * unbind later sets each of those fields to null and forgets the holder, and calling it a second
 * time throws. Every lookup is required, so the layout used for drug rows must contain all twelve
 * IDs with the stated view classes.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialListItemViewAdapter$ViewHolderDrug_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the check in unbind relies on.
   */
  private MaterialListItemViewAdapter.ViewHolderDrug target;

  public MaterialListItemViewAdapter$ViewHolderDrug_ViewBinding(
      MaterialListItemViewAdapter.ViewHolderDrug target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the ID is missing from source or the view is not
    // of the stated class.
    target.code = Utils.findRequiredViewAsType(source, R.id.item_material_list_code, "field 'code'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_material_list_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_material_list_price, "field 'price'", TextView.class);
    target.currentNum = Utils.findRequiredViewAsType(source, R.id.item_material_list_current_num, "field 'currentNum'", TextView.class);
    target.alertNum = Utils.findRequiredViewAsType(source, R.id.item_material_list_alert_num, "field 'alertNum'", TextView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.item_material_list_goods_name, "field 'goodsName'", TextView.class);
    target.bitchNum = Utils.findRequiredViewAsType(source, R.id.item_material_list_bitch_num, "field 'bitchNum'", TextView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.item_material_list_spec, "field 'spec'", TextView.class);
    target.producer = Utils.findRequiredViewAsType(source, R.id.item_material_list_producer, "field 'producer'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.item_material_list_contact, "field 'contact'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.item_material_list_note, "field 'note'", TextView.class);
    // This is the only Button bound here; the adapter attaches the remove click handler to it on
    // each bind.
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.item_material_list_btn_remove, "field 'btnRemove'", Button.class);
  }

  @Override
  public void unbind() {
    MaterialListItemViewAdapter.ViewHolderDrug target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.name = null;
    target.price = null;
    target.currentNum = null;
    target.alertNum = null;
    target.goodsName = null;
    target.bitchNum = null;
    target.spec = null;
    target.producer = null;
    target.contact = null;
    target.note = null;
    target.btnRemove = null;
  }
}

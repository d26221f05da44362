/*
 * Binds the eleven views of a MaterialListItemViewAdapter feed row, ten TextViews and one remove
 * Button, into ViewHolderFeed by ID lookups in the row view. unbind nulls them all and forgets the
 * holder. Eight IDs are shared with the drug row holder. Only nutrients, producer place and seller
 * are specific to this one.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialListItemViewAdapter$ViewHolderFeed_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a repeated call is caught by the check there.
   */
  private MaterialListItemViewAdapter.ViewHolderFeed target;

  public MaterialListItemViewAdapter$ViewHolderFeed_ViewBinding(
      MaterialListItemViewAdapter.ViewHolderFeed target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes the lookup throw, naming the field, so
    // construction fails at once.
    target.code = Utils.findRequiredViewAsType(source, R.id.item_material_list_code, "field 'code'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_material_list_name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.item_material_list_price, "field 'price'", TextView.class);
    target.currentNum = Utils.findRequiredViewAsType(source, R.id.item_material_list_current_num, "field 'currentNum'", TextView.class);
    target.alertNum = Utils.findRequiredViewAsType(source, R.id.item_material_list_alert_num, "field 'alertNum'", TextView.class);
    target.nutrients = Utils.findRequiredViewAsType(source, R.id.item_material_list_nutrients, "field 'nutrients'", TextView.class);
    target.producerPlace = Utils.findRequiredViewAsType(source, R.id.item_material_list_producer_place, "field 'producerPlace'", TextView.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.item_material_list_seller, "field 'seller'", TextView.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.item_material_list_contact, "field 'contact'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.item_material_list_note, "field 'note'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.item_material_list_btn_remove, "field 'btnRemove'", Button.class);
  }

  @Override
  public void unbind() {
    MaterialListItemViewAdapter.ViewHolderFeed target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.name = null;
    target.price = null;
    target.currentNum = null;
    target.alertNum = null;
    target.nutrients = null;
    target.producerPlace = null;
    target.seller = null;
    target.contact = null;
    target.note = null;
    target.btnRemove = null;
  }
}

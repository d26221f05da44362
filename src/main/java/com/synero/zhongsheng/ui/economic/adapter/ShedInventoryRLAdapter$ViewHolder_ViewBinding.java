/*
 * Connects a shed-inventory row holder to its layout: the constructor finds the shed name text,
 * the shed count text and the nested sheep-type list inside the row view by id and assigns them to
 * the holder's fields, and unbind later clears the same fields. Each lookup is required, so a
 * missing or wrongly typed view fails at bind time with the quoted field name in the error.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ShedInventoryRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShedInventoryRLAdapter.ViewHolder target;

  public ShedInventoryRLAdapter$ViewHolder_ViewBinding(ShedInventoryRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.inventoryShedName = Utils.findRequiredViewAsType(source, R.id.inventory_shed_name, "field 'inventoryShedName'", TextView.class);
    target.inventoryShedNum = Utils.findRequiredViewAsType(source, R.id.inventory_shed_num, "field 'inventoryShedNum'", TextView.class);
    target.inventorySheepTypeRl = Utils.findRequiredViewAsType(source, R.id.inventory_sheep_type_rl, "field 'inventorySheepTypeRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ShedInventoryRLAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because target is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inventoryShedName = null;
    target.inventoryShedNum = null;
    target.inventorySheepTypeRl = null;
  }
}

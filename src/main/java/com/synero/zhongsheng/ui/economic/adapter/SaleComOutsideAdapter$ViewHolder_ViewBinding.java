/*
 * Connects the farm name TextView and the nested MyRecyclerview of
 * SaleComOutsideAdapter.ViewHolder to views in a row by id, failing if either is missing or has
 * another class. unbind nulls both fields and throws IllegalStateException if called a second
 * time.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class SaleComOutsideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleComOutsideAdapter.ViewHolder target;

  public SaleComOutsideAdapter$ViewHolder_ViewBinding(SaleComOutsideAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemFarmName = Utils.findRequiredViewAsType(source, R.id.item_farm_name, "field 'itemFarmName'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    SaleComOutsideAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFarmName = null;
    target.typeRl = null;
  }
}

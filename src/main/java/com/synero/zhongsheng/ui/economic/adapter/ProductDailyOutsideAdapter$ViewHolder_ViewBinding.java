/*
 * Fills the farm name text and the nested list field of a ProductDailyOutsideAdapter.ViewHolder
 * from its row and nulls them on unbind. The nested list must be a MyRecyclerview in the layout or
 * construction throws, and a second unbind throws IllegalStateException because target is already
 * null.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ProductDailyOutsideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductDailyOutsideAdapter.ViewHolder target;

  public ProductDailyOutsideAdapter$ViewHolder_ViewBinding(
      ProductDailyOutsideAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFarmName = Utils.findRequiredViewAsType(source, R.id.item_farm_name, "field 'itemFarmName'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ProductDailyOutsideAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFarmName = null;
    target.typeRl = null;
  }
}

/*
 * Fills the four text cells of a ProductDailyChildAdapter.ViewHolder from its row and nulls them
 * on unbind. Each lookup throws if its id is missing or the view has another type, so the layout
 * and the holder must agree before any row is created. unbind clears target first, so a second
 * call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ProductDailyChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductDailyChildAdapter.ViewHolder target;

  public ProductDailyChildAdapter$ViewHolder_ViewBinding(ProductDailyChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTypeOneTv = Utils.findRequiredViewAsType(source, R.id.item_type_one_tv, "field 'itemTypeOneTv'", TextView.class);
    target.itemTypeTowTv = Utils.findRequiredViewAsType(source, R.id.item_type_tow_tv, "field 'itemTypeTowTv'", TextView.class);
    target.itemTypeThreeTv = Utils.findRequiredViewAsType(source, R.id.item_type_three_tv, "field 'itemTypeThreeTv'", TextView.class);
    target.itemTypeFourTv = Utils.findRequiredViewAsType(source, R.id.item_type_four_tv, "field 'itemTypeFourTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDailyChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTypeOneTv = null;
    target.itemTypeTowTv = null;
    target.itemTypeThreeTv = null;
    target.itemTypeFourTv = null;
  }
}

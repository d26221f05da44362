/*
 * ButterKnife binder for AccessComTypeInsideAdapter.ViewHolder. The constructor finds the four
 * item text views in the row view by id and stores them in the holder, and unbind sets them back
 * to null.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AccessComTypeInsideAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessComTypeInsideAdapter.ViewHolder target;

  public AccessComTypeInsideAdapter$ViewHolder_ViewBinding(AccessComTypeInsideAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view is not a TextView.
    target.itemTypeOneTv = Utils.findRequiredViewAsType(source, R.id.item_type_one_tv, "field 'itemTypeOneTv'", TextView.class);
    target.itemTypeTowTv = Utils.findRequiredViewAsType(source, R.id.item_type_tow_tv, "field 'itemTypeTowTv'", TextView.class);
    target.itemTypeThreeTv = Utils.findRequiredViewAsType(source, R.id.item_type_three_tv, "field 'itemTypeThreeTv'", TextView.class);
    target.itemTypeFourTv = Utils.findRequiredViewAsType(source, R.id.item_type_four_tv, "field 'itemTypeFourTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessComTypeInsideAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTypeOneTv = null;
    target.itemTypeTowTv = null;
    target.itemTypeThreeTv = null;
    target.itemTypeFourTv = null;
  }
}

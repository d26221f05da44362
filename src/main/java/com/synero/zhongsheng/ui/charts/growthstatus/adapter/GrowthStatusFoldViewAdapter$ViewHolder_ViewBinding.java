/*
 * Binds GrowthStatusFoldViewAdapter.ViewHolder's itemRecyclerview to the view with id
 * item_recyclerview, failing when that view is missing or is not a MyRecyclerview, and clears the
 * field again in unbind.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class GrowthStatusFoldViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrowthStatusFoldViewAdapter.ViewHolder target;

  public GrowthStatusFoldViewAdapter$ViewHolder_ViewBinding(
      GrowthStatusFoldViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'itemRecyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    GrowthStatusFoldViewAdapter.ViewHolder target = this.target;
    // target is nulled on the first unbind, so any second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRecyclerview = null;
  }
}

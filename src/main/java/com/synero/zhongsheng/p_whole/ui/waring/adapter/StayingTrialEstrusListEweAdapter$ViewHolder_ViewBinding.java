/*
 * Binds the ViewHolder's countdown text and nested shed list by id from the row view, and clears
 * both fields on unbind so the holder drops its view references.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StayingTrialEstrusListEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StayingTrialEstrusListEweAdapter.ViewHolder target;

  public StayingTrialEstrusListEweAdapter$ViewHolder_ViewBinding(
      StayingTrialEstrusListEweAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or points at another view type.
    target.foldTotalNum = Utils.findRequiredViewAsType(source, R.id.fold_total_num, "field 'foldTotalNum'", TextView.class);
    target.itemMyrecycler = Utils.findRequiredViewAsType(source, R.id.item_myrecycler, "field 'itemMyrecycler'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    StayingTrialEstrusListEweAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foldTotalNum = null;
    target.itemMyrecycler = null;
  }
}

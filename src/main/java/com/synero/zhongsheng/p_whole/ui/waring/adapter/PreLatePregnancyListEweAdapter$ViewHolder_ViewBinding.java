/*
 * Binds the ViewHolder's count text and nested shed list to the views found by id in the row, and
 * clears those fields on unbind so the holder no longer points at the views.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class PreLatePregnancyListEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreLatePregnancyListEweAdapter.ViewHolder target;

  public PreLatePregnancyListEweAdapter$ViewHolder_ViewBinding(
      PreLatePregnancyListEweAdapter.ViewHolder target, View source) {
    this.target = target;

    target.foldTotalNum = Utils.findRequiredViewAsType(source, R.id.fold_total_num, "field 'foldTotalNum'", TextView.class);
    target.itemMyrecycler = Utils.findRequiredViewAsType(source, R.id.item_myrecycler, "field 'itemMyrecycler'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    PreLatePregnancyListEweAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foldTotalNum = null;
    target.itemMyrecycler = null;
  }
}

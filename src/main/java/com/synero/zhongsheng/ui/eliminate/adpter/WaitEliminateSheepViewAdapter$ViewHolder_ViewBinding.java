/*
 * Looks up the row's required check box by id when a view holder is constructed, and nulls that
 * field again on unbind so the holder stops referencing the view.
 */
package com.synero.zhongsheng.ui.eliminate.adpter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitEliminateSheepViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitEliminateSheepViewAdapter.ViewHolder target;

  public WaitEliminateSheepViewAdapter$ViewHolder_ViewBinding(WaitEliminateSheepViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.checkMatchingEwe = Utils.findRequiredViewAsType(source, R.id.check_matching_ewe, "field 'checkMatchingEwe'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    WaitEliminateSheepViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkMatchingEwe = null;
  }
}

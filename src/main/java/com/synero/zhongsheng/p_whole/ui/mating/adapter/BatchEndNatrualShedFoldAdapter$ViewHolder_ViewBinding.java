/*
 * Connects a BatchEndNatrualShedFoldAdapter.ViewHolder to its row's shed name text and nested fold
 * list. Both views are found by id when the binding is constructed and both are nulled in unbind.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BatchEndNatrualShedFoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchEndNatrualShedFoldAdapter.ViewHolder target;

  public BatchEndNatrualShedFoldAdapter$ViewHolder_ViewBinding(
      BatchEndNatrualShedFoldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shedNameTv = Utils.findRequiredViewAsType(source, R.id.shed_name_tv, "field 'shedNameTv'", TextView.class);
    // Both lookups must succeed before the holder's constructor goes on to configure shedRl.
    target.shedRl = Utils.findRequiredViewAsType(source, R.id.shed_rl, "field 'shedRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BatchEndNatrualShedFoldAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind call throw.
    this.target = null;

    target.shedNameTv = null;
    target.shedRl = null;
  }
}

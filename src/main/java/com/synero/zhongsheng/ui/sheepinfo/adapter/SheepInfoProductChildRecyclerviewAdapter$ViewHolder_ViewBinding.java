/*
 * Binds the ear tag view of the child row holder and clears it on unbind, which may run only once.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepInfoProductChildRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepInfoProductChildRecyclerviewAdapter.ViewHolder target;

  public SheepInfoProductChildRecyclerviewAdapter$ViewHolder_ViewBinding(
      SheepInfoProductChildRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when the row layout has no view with this id or that view is not
    // an EarTagView.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.single_ear_tag, "field 'earTagView'", EarTagView.class);
  }

  @Override
  public void unbind() {
    SheepInfoProductChildRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagView = null;
  }
}

/*
 * Connects a DialogEweListAdapter.ViewHolder to the single ear-tag view of its row. The view is
 * found by id in the constructor and released in unbind.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class DialogEweListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogEweListAdapter.ViewHolder target;

  public DialogEweListAdapter$ViewHolder_ViewBinding(DialogEweListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This throws an exception naming the field if the row lacks this id or the view is not an
    // EarTagView.
    target.singleEarTagView = Utils.findRequiredViewAsType(source, R.id.single_ear_tag_view, "field 'singleEarTagView'", EarTagView.class);
  }

  @Override
  public void unbind() {
    DialogEweListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.singleEarTagView = null;
  }
}

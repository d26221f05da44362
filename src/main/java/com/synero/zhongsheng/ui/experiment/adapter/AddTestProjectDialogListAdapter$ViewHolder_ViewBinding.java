/*
 * Binds and releases the four views of one row in the test-project dialog list. The constructor
 * looks up each view by id in the row view and stores it in the holder's fields, and unbind sets
 * those fields back to null. Each binding object can be unbound only once: a second unbind call
 * throws, because target has already been cleared.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddTestProjectDialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddTestProjectDialogListAdapter.ViewHolder target;

  public AddTestProjectDialogListAdapter$ViewHolder_ViewBinding(
      AddTestProjectDialogListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row layout or holds a view of
    // another class, so all four ids must be in that layout.
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.isUsed = Utils.findRequiredViewAsType(source, R.id.is_used, "field 'isUsed'", SwitchCompat.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddTestProjectDialogListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTv = null;
    target.towTv = null;
    target.isUsed = null;
    target.rightTv = null;
  }
}

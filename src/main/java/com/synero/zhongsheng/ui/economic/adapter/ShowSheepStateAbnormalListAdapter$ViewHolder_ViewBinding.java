/*
 * Binds the one text view of an abnormal-state row to its holder field and clears it again on
 * unbind. The lookup is required, so a missing or non-TextView one_tv fails at bind time.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ShowSheepStateAbnormalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowSheepStateAbnormalListAdapter.ViewHolder target;

  public ShowSheepStateAbnormalListAdapter$ViewHolder_ViewBinding(
      ShowSheepStateAbnormalListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowSheepStateAbnormalListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTv = null;
  }
}

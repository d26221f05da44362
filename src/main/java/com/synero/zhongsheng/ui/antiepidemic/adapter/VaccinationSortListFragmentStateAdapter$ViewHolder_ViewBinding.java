/*
 * Fills the three row views of the state-adapter holder by id and clears them on unbind. Each
 * lookup must find a view of the stated type at that id, otherwise ButterKnife throws and names
 * the field in its message.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class VaccinationSortListFragmentStateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VaccinationSortListFragmentStateAdapter$ViewHolder target;

  public VaccinationSortListFragmentStateAdapter$ViewHolder_ViewBinding(
      VaccinationSortListFragmentStateAdapter$ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.startAction = Utils.findRequiredViewAsType(source, R.id.start_action, "field 'startAction'", Button.class);
  }

  @Override
  public void unbind() {
    VaccinationSortListFragmentStateAdapter$ViewHolder target = this.target;
    // After the first unbind target is null, so calling unbind again throws IllegalStateException
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.startAction = null;
  }
}

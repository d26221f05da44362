/*
 * Fills the four views of the vaccination row holder by id when ButterKnife.bind runs in its
 * constructor, and clears them again on unbind. Each lookup requires a view of the stated type at
 * that id; otherwise ButterKnife throws, with the quoted field name in the message.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class VaccinationSortListFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VaccinationSortListFragmentAdapter.ViewHolder target;

  public VaccinationSortListFragmentAdapter$ViewHolder_ViewBinding(
      VaccinationSortListFragmentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.timeRightTv = Utils.findRequiredViewAsType(source, R.id.time_right_tv, "field 'timeRightTv'", TextView.class);
    target.startAction = Utils.findRequiredViewAsType(source, R.id.start_action, "field 'startAction'", Button.class);
  }

  @Override
  public void unbind() {
    VaccinationSortListFragmentAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first unbind, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.timeRightTv = null;
    target.startAction = null;
  }
}

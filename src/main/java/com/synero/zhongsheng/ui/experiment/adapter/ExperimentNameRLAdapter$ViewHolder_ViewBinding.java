/*
 * Binds the text views and the switch of an ExperimentNameRLAdapter row into the holder's fields
 * by resource id, and nulls each field on unbind. Each lookup is required, so a row layout missing
 * any of the ids fails as soon as the holder is built. unbind nulls the stored holder first, so a
 * second call throws instead of touching the fields again.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExperimentNameRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind.
   */
  private ExperimentNameRLAdapter.ViewHolder target;

  public ExperimentNameRLAdapter$ViewHolder_ViewBinding(ExperimentNameRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.isUsed = Utils.findRequiredViewAsType(source, R.id.is_used, "field 'isUsed'", SwitchCompat.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExperimentNameRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.stateTv = null;
    target.towTv = null;
    target.isUsed = null;
    target.rightTv = null;
  }
}

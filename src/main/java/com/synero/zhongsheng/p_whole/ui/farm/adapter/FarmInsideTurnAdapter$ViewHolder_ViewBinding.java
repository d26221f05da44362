/*
 * Fills the seven text fields of a FarmInsideTurnAdapter row holder from views found by id, and
 * nulls them again on unbind. Each lookup must find a TextView with that id, or construction
 * throws with the field name. unbind may run only once: after it, target is null and a second call
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FarmInsideTurnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbound.
   */
  private FarmInsideTurnAdapter.ViewHolder target;

  public FarmInsideTurnAdapter$ViewHolder_ViewBinding(FarmInsideTurnAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row layout must contain all seven ids as TextViews, or the first one missing stops
    // construction.
    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.sourceTv = Utils.findRequiredViewAsType(source, R.id.source_tv, "field 'sourceTv'", TextView.class);
    target.targetTv = Utils.findRequiredViewAsType(source, R.id.target_tv, "field 'targetTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'peopleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FarmInsideTurnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchNameTv = null;
    target.typeTv = null;
    target.countTv = null;
    target.sourceTv = null;
    target.targetTv = null;
    target.timeTv = null;
    target.peopleTv = null;
  }
}

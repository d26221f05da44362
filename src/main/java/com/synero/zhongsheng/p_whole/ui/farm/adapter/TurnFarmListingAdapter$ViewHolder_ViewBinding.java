/*
 * Fills the six text fields of a TurnFarmListingAdapter row holder from views found by id, and
 * nulls them on unbind. A missing id or a non-TextView fails construction, and a second unbind
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.farm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TurnFarmListingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TurnFarmListingAdapter.ViewHolder target;

  public TurnFarmListingAdapter$ViewHolder_ViewBinding(TurnFarmListingAdapter.ViewHolder target, View source) {
    this.target = target;

    // All six ids must be present in the row layout, or construction throws with that field's
    // name.
    target.dispatchNameTv = Utils.findRequiredViewAsType(source, R.id.dispatch_name_tv, "field 'dispatchNameTv'", TextView.class);
    target.farmTv = Utils.findRequiredViewAsType(source, R.id.farm_tv, "field 'farmTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.sheepCodeTv = Utils.findRequiredViewAsType(source, R.id.sheep_code_tv, "field 'sheepCodeTv'", TextView.class);
    target.turnTv = Utils.findRequiredViewAsType(source, R.id.turn_tv, "field 'turnTv'", TextView.class);
    target.receiveTv = Utils.findRequiredViewAsType(source, R.id.receive_tv, "field 'receiveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TurnFarmListingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dispatchNameTv = null;
    target.farmTv = null;
    target.countTv = null;
    target.sheepCodeTv = null;
    target.turnTv = null;
    target.receiveTv = null;
  }
}

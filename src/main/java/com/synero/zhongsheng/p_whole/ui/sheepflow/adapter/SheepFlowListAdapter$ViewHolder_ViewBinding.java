/*
 * Binds the nine views of a single transfer record row, by resource id, into the fields of
 * `SheepFlowListAdapter.ViewHolder`, and `unbind()` sets those fields back to null.
 * `ButterKnife.bind` in the holder's constructor triggers the binding, so every field is filled
 * before `onBindViewHolder` uses it. A missing or mistyped view makes construction throw.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepFlowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; set to null by `unbind()`.
   */
  private SheepFlowListAdapter.ViewHolder target;

  public SheepFlowListAdapter$ViewHolder_ViewBinding(SheepFlowListAdapter.ViewHolder target,
      View view) {
    this.target = target;

    // The quoted field name appears in the exception if the lookup fails.
    target.outShedTv = Utils.findRequiredViewAsType(view, R.id.out_shed_tv, "field 'outShedTv'", TextView.class);
    target.outShedTimeTv = Utils.findRequiredViewAsType(view, R.id.out_shed_time_tv, "field 'outShedTimeTv'", TextView.class);
    target.outShedOperatorTv = Utils.findRequiredViewAsType(view, R.id.out_shed_operator_tv, "field 'outShedOperatorTv'", TextView.class);
    target.tagIv = Utils.findRequiredViewAsType(view, R.id.tag_iv, "field 'tagIv'", ImageView.class);
    target.outInNumTv = Utils.findRequiredViewAsType(view, R.id.out_in_num_tv, "field 'outInNumTv'", TextView.class);
    target.inShedTv = Utils.findRequiredViewAsType(view, R.id.in_shed_tv, "field 'inShedTv'", TextView.class);
    target.inShedTimeTv = Utils.findRequiredViewAsType(view, R.id.in_shed_time_tv, "field 'inShedTimeTv'", TextView.class);
    target.inShedOperatorTv = Utils.findRequiredViewAsType(view, R.id.in_shed_operator_tv, "field 'inShedOperatorTv'", TextView.class);
    target.claimTv = Utils.findRequiredViewAsType(view, R.id.claim_tv, "field 'claimTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SheepFlowListAdapter.ViewHolder target = this.target;
    // Calling `unbind()` twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later `unbind()` hits the guard.
    this.target = null;

    target.outShedTv = null;
    target.outShedTimeTv = null;
    target.outShedOperatorTv = null;
    target.tagIv = null;
    target.outInNumTv = null;
    target.inShedTv = null;
    target.inShedTimeTv = null;
    target.inShedOperatorTv = null;
    target.claimTv = null;
  }
}

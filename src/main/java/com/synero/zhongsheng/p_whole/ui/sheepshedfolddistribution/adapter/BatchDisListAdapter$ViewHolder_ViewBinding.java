/*
 * Binds the two text views of a BatchDisListAdapter row holder from the row's root view, and
 * clears them again in unbind.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchDisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchDisListAdapter.ViewHolder target;

  public BatchDisListAdapter$ViewHolder_ViewBinding(BatchDisListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.batcnNumberTv = Utils.findRequiredViewAsType(source, R.id.fold_batch_number, "field 'batcnNumberTv'", TextView.class);
    target.stageNameTv = Utils.findRequiredViewAsType(source, R.id.fold_stage_name, "field 'stageNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchDisListAdapter.ViewHolder target = this.target;
    // Unbind works only once: the first call nulls target, so a second call finds no target and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batcnNumberTv = null;
    target.stageNameTv = null;
  }
}

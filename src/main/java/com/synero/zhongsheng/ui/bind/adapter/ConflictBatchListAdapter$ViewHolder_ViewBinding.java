/*
 * Resolves the conflict-batch row holder's four text views (shed/fold name, stage, batch name and
 * stage day) from the row by id and type, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name. A second unbind throws, because target is
 * nulled first.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ConflictBatchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConflictBatchListAdapter.ViewHolder target;

  public ConflictBatchListAdapter$ViewHolder_ViewBinding(ConflictBatchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row or the view is not a TextView.
    target.foldShedNameTv = Utils.findRequiredViewAsType(source, R.id.fold_shed_name_tv, "field 'foldShedNameTv'", TextView.class);
    target.batchStageTv = Utils.findRequiredViewAsType(source, R.id.batch_stage_tv, "field 'batchStageTv'", TextView.class);
    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", TextView.class);
    target.batchDayTv = Utils.findRequiredViewAsType(source, R.id.batch_day_tv, "field 'batchDayTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConflictBatchListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foldShedNameTv = null;
    target.batchStageTv = null;
    target.batchNameTv = null;
    target.batchDayTv = null;
  }
}

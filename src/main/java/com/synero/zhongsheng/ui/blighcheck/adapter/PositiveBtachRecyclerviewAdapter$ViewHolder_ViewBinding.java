/*
 * Binds the three views of one PositiveBtachRecyclerviewAdapter row to its ViewHolder by id, one
 * instance per holder. With no listeners to detach, unbind only nulls the fields, and it throws on
 * a second call.
 */
package com.synero.zhongsheng.ui.blighcheck.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PositiveBtachRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PositiveBtachRecyclerviewAdapter.ViewHolder target;

  public PositiveBtachRecyclerviewAdapter$ViewHolder_ViewBinding(PositiveBtachRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view type
    // differs.
    target.positiveBatchNumTagTv = Utils.findRequiredViewAsType(source, R.id.positive_batch_num_tag_tv, "field 'positiveBatchNumTagTv'", TextView.class);
    target.positiveStateTv = Utils.findRequiredViewAsType(source, R.id.positive_state_tv, "field 'positiveStateTv'", TextView.class);
    target.actionIv = Utils.findRequiredViewAsType(source, R.id.action_iv, "field 'actionIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PositiveBtachRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positiveBatchNumTagTv = null;
    target.positiveStateTv = null;
    target.actionIv = null;
  }
}

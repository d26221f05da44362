/*
 * Binds the five views of one AddSamplingRecyclerviewAdapter row to its ViewHolder fields by id.
 * The ViewHolder constructor's ButterKnife.bind call creates one of these per holder. There are no
 * click listeners, so unbind only nulls the fields, and it throws if called a second time.
 */
package com.synero.zhongsheng.ui.blighcheck.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AddSamplingRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddSamplingRecyclerviewAdapter.ViewHolder target;

  public AddSamplingRecyclerviewAdapter$ViewHolder_ViewBinding(AddSamplingRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if a row layout lacks this id or the view is not an EarTagView.
    target.itemAddSamplingEarv = Utils.findRequiredViewAsType(source, R.id.item_add_sampling_earv, "field 'itemAddSamplingEarv'", EarTagView.class);
    target.samplingNumTagTv = Utils.findRequiredViewAsType(source, R.id.sampling_num_tag_tv, "field 'samplingNumTagTv'", TextView.class);
    target.samplingNumTv = Utils.findRequiredViewAsType(source, R.id.sampling_num_tv, "field 'samplingNumTv'", TextView.class);
    // The field name differs from the id, and the description string uses the field name.
    target.positiveTv = Utils.findRequiredViewAsType(source, R.id.sampling_positive_tv, "field 'positiveTv'", TextView.class);
    target.actionIv = Utils.findRequiredViewAsType(source, R.id.action_iv, "field 'actionIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddSamplingRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddSamplingEarv = null;
    target.samplingNumTagTv = null;
    target.samplingNumTv = null;
    target.positiveTv = null;
    target.actionIv = null;
  }
}

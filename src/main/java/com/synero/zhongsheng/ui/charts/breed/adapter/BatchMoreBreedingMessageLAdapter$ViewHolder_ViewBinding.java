/*
 * Binds the three TextViews of a BatchMoreBreedingMessageLAdapter row holder to the views in that
 * row, and nulls them on unbind. Lookups go through ButterKnife's Utils, which throw if an id is
 * absent or the view is not a TextView. A second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchMoreBreedingMessageLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchMoreBreedingMessageLAdapter.ViewHolder target;

  public BatchMoreBreedingMessageLAdapter$ViewHolder_ViewBinding(
      BatchMoreBreedingMessageLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rateName = Utils.findRequiredViewAsType(source, R.id.rate_name, "field 'rateName'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    target.rateRightTv = Utils.findRequiredViewAsType(source, R.id.rate_right_tv, "field 'rateRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchMoreBreedingMessageLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.rateName = null;
    target.rateTv = null;
    target.rateRightTv = null;
  }
}

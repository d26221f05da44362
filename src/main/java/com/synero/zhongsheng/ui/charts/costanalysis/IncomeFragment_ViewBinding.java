/*
 * Binds IncomeFragment's eight @BindView fields to views found by id in the fragment's root view,
 * and clears them again. The constructor performs the lookups, and unbind nulls every field it set
 * and drops the fragment reference.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class IncomeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private IncomeFragment target;

  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    this.target = target;

    // The quoted field name labels the error ButterKnife raises when the view is missing or has
    // another type.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.analysic_pie_chart, "field 'mChart'", EchartView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.analysicTotalOneTv = Utils.findRequiredViewAsType(source, R.id.analysic_total_one_tv, "field 'analysicTotalOneTv'", TextView.class);
    target.analysicTotalTowTv = Utils.findRequiredViewAsType(source, R.id.analysic_total_tow_tv, "field 'analysicTotalTowTv'", TextView.class);
    target.analysicTotalThreeTv = Utils.findRequiredViewAsType(source, R.id.analysic_total_three_tv, "field 'analysicTotalThreeTv'", TextView.class);
    target.analysicTotalFourTv = Utils.findRequiredViewAsType(source, R.id.analysic_total_four_tv, "field 'analysicTotalFourTv'", TextView.class);
    target.analysicTotalFiveTv = Utils.findRequiredViewAsType(source, R.id.analysic_total_five_tv, "field 'analysicTotalFiveTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeFragment target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call fails the check above.
    this.target = null;

    target.mChart = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.analysicTotalOneTv = null;
    target.analysicTotalTowTv = null;
    target.analysicTotalThreeTv = null;
    target.analysicTotalFourTv = null;
    target.analysicTotalFiveTv = null;
  }
}

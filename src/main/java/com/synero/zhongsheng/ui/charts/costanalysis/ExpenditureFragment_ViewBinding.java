/*
 * Connects the fragment's annotated view fields to the views of one inflated layout. The
 * constructor looks up each view by id and stores it in the matching field of the target, and
 * unbind sets those same fields back to null. ButterKnife.bind creates an instance in the
 * fragment's onCreateView, and the fragment keeps it as its Unbinder so that unbind runs from
 * onDestroyView. Each instance supports one bind followed by one unbind.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class ExpenditureFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and set to null by unbind, which uses that
   * null to detect a repeated call.
   */
  private ExpenditureFragment target;

  /**
   * source must be the root of an inflated layout that contains every id looked up below.
   */
  public ExpenditureFragment_ViewBinding(ExpenditureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view has the id or the view is not of the given class,
    // and the quoted field name goes into that error message. A layout lacking any of these ids
    // therefore fails at bind time instead of leaving a null field.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.analysic_pie_chart, "field 'mChart'", EchartView.class);
    target.sheepVarietiesTag = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_tag, "field 'sheepVarietiesTag'", TextView.class);
    target.sheepVarietiesSp = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_sp, "field 'sheepVarietiesSp'", AppCompatSpinner.class);
    target.analysicTotalTvFeed = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_feed, "field 'analysicTotalTvFeed'", TextView.class);
    target.analysicTotalTvFeedOut = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_feed_out, "field 'analysicTotalTvFeedOut'", TextView.class);
    target.analysicTotalTvFeedIn = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_feed_in, "field 'analysicTotalTvFeedIn'", TextView.class);
    target.analysicTotalTvDrugs = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_drugs, "field 'analysicTotalTvDrugs'", TextView.class);
    target.analysicTotalTvDrugsOut = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_drugs_out, "field 'analysicTotalTvDrugsOut'", TextView.class);
    target.analysicTotalTvDrugsIn = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_drugs_in, "field 'analysicTotalTvDrugsIn'", TextView.class);
    target.analysicTotalTvImpurity = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_impurity, "field 'analysicTotalTvImpurity'", TextView.class);
    target.analysicTotalTvImpurityOut = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_impurity_out, "field 'analysicTotalTvImpurityOut'", TextView.class);
    target.analysicTotalTvImpurityIn = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_impurity_in, "field 'analysicTotalTvImpurityIn'", TextView.class);
    target.analysicTotalTv = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv, "field 'analysicTotalTv'", TextView.class);
    target.analysicTotalTvOut = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_out, "field 'analysicTotalTvOut'", TextView.class);
    target.analysicTotalTvIn = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_in, "field 'analysicTotalTvIn'", TextView.class);
    // These fields are assigned in a different order from their declarations, which has no effect
    // because every assignment is independent.
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.analysicTotalTvFeedLoss = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_feed_loss, "field 'analysicTotalTvFeedLoss'", TextView.class);
    target.analysicTotalTvDrugsLoss = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_drugs_loss, "field 'analysicTotalTvDrugsLoss'", TextView.class);
    target.analysicTotalTvImpurityLoss = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_impurity_loss, "field 'analysicTotalTvImpurityLoss'", TextView.class);
    target.analysicTotalTvLoss = Utils.findRequiredViewAsType(source, R.id.analysic_total_tv_loss, "field 'analysicTotalTvLoss'", TextView.class);
  }

  /**
   * Releases the view references so the fragment no longer holds views once its view is destroyed.
   */
  @Override
  public void unbind() {
    ExpenditureFragment target = this.target;
    // target is set to null before the fields are cleared, so any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets to null exactly the 24 fields the constructor assigned; the fragment's unbinder field
    // is left alone because the fragment assigns it itself.
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.mChart = null;
    target.sheepVarietiesTag = null;
    target.sheepVarietiesSp = null;
    target.analysicTotalTvFeed = null;
    target.analysicTotalTvFeedOut = null;
    target.analysicTotalTvFeedIn = null;
    target.analysicTotalTvDrugs = null;
    target.analysicTotalTvDrugsOut = null;
    target.analysicTotalTvDrugsIn = null;
    target.analysicTotalTvImpurity = null;
    target.analysicTotalTvImpurityOut = null;
    target.analysicTotalTvImpurityIn = null;
    target.analysicTotalTv = null;
    target.analysicTotalTvOut = null;
    target.analysicTotalTvIn = null;
    target.startTimeLinear = null;
    target.endTimeLinear = null;
    target.line = null;
    target.analysicTotalTvFeedLoss = null;
    target.analysicTotalTvDrugsLoss = null;
    target.analysicTotalTvImpurityLoss = null;
    target.analysicTotalTvLoss = null;
  }
}

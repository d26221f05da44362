/*
 * Connects BreedChartUpdateActivity's annotated view fields to the views of an inflated layout,
 * and later releases them. The constructor assigns one looked-up view to each field, and unbind
 * clears those same fields so the activity no longer holds the views. Each instance can be unbound
 * only once.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BreedChartUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses this to detect a repeated call.
   */
  private BreedChartUpdateActivity target;

  public BreedChartUpdateActivity_ViewBinding(BreedChartUpdateActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from source or the view is
    // not of the given class, and the quoted field name appears in the error message.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.breedChartBreedableEweTotal = Utils.findRequiredViewAsType(source, R.id.breed_chart_breedable_ewe_total, "field 'breedChartBreedableEweTotal'", TextView.class);
    target.breedChartBreedableEweRecycler = Utils.findRequiredViewAsType(source, R.id.breed_chart_breedable_ewe_recycler, "field 'breedChartBreedableEweRecycler'", MyRecyclerview.class);
    target.breedChartBreededEweTotal = Utils.findRequiredViewAsType(source, R.id.breed_chart_breeded_ewe_total, "field 'breedChartBreededEweTotal'", TextView.class);
    target.monthCumulativeRl = Utils.findRequiredViewAsType(source, R.id.month_cumulative_rl, "field 'monthCumulativeRl'", MyRecyclerview.class);
    target.yearBreedChartBreededEweTotal = Utils.findRequiredViewAsType(source, R.id.year_breed_chart_breeded_ewe_total, "field 'yearBreedChartBreededEweTotal'", TextView.class);
    target.yearCumulativeRl = Utils.findRequiredViewAsType(source, R.id.year_cumulative_rl, "field 'yearCumulativeRl'", MyRecyclerview.class);
    target.monthLayout = Utils.findRequiredViewAsType(source, R.id.month_layout, "field 'monthLayout'", LinearLayout.class);
    target.yearLayout = Utils.findRequiredViewAsType(source, R.id.year_layout, "field 'yearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BreedChartUpdateActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding keeps nothing to
    // reach the activity afterwards.
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.breedChartBreedableEweTotal = null;
    target.breedChartBreedableEweRecycler = null;
    target.breedChartBreededEweTotal = null;
    target.monthCumulativeRl = null;
    target.yearBreedChartBreededEweTotal = null;
    target.yearCumulativeRl = null;
    target.monthLayout = null;
    target.yearLayout = null;
  }
}

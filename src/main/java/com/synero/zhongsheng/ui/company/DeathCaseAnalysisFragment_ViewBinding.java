/*
 * Connects a DeathCaseAnalysisFragment to eight views in its layout and later disconnects them.
 * The constructor finds each view in source by id and stores it, cast to its expected type, in a
 * field of the fragment. unbind then clears those fields, and it may run only once per binding.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class DeathCaseAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private DeathCaseAnalysisFragment target;

  public DeathCaseAnalysisFragment_ViewBinding(DeathCaseAnalysisFragment target, View source) {
    this.target = target;

    // Each lookup fails if source has no view with this id or the view has another type, and the
    // quoted field name labels that error.
    target.dayLifeRateTv = Utils.findRequiredViewAsType(source,  R.id.day_life_rate_tv, "field 'dayLifeRateTv'", TextView.class);
    target.dayTypeSp = Utils.findRequiredViewAsType(source,  R.id.day_type_sp, "field 'dayTypeSp'", AppCompatSpinner.class);
    target.dayLifeRateChart = Utils.findRequiredViewAsType(source,  R.id.day_life_rate_chart, "field 'dayLifeRateChart'", EchartView.class);
    target.monthLifeRateTv = Utils.findRequiredViewAsType(source,  R.id.month_life_rate_tv, "field 'monthLifeRateTv'", TextView.class);
    target.stageTypeSp = Utils.findRequiredViewAsType(source,  R.id.stage_type_sp, "field 'stageTypeSp'", AppCompatSpinner.class);
    target.monthLifeRateChart = Utils.findRequiredViewAsType(source,  R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source,  R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source,  R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeathCaseAnalysisFragment target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the views.
    target.dayLifeRateTv = null;
    target.dayTypeSp = null;
    target.dayLifeRateChart = null;
    target.monthLifeRateTv = null;
    target.stageTypeSp = null;
    target.monthLifeRateChart = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
  }
}

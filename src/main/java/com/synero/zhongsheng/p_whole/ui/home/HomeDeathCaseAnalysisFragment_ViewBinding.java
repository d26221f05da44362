/*
 * Fills the fragment's view fields from an inflated layout and clears them again. The constructor
 * looks up eight views by resource id and assigns each one, cast to its field type, to the target.
 * unbind drops the target reference first and then nulls those fields, so calling it twice fails.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class HomeDeathCaseAnalysisFragment_ViewBinding implements Unbinder {
  private HomeDeathCaseAnalysisFragment target;

  /**
   * findRequiredViewAsType throws if a view is missing from the layout or has the wrong type,
   * naming the field in its message.
   */
  public HomeDeathCaseAnalysisFragment_ViewBinding(HomeDeathCaseAnalysisFragment target,
      View source) {
    this.target = target;

    target.dayLifeRateTv = Utils.findRequiredViewAsType(source, R.id.day_life_rate_tv, "field 'dayLifeRateTv'", TextView.class);
    target.dayTypeSp = Utils.findRequiredViewAsType(source, R.id.day_type_sp, "field 'dayTypeSp'", AppCompatSpinner.class);
    target.dayLifeRateChart = Utils.findRequiredViewAsType(source, R.id.day_life_rate_chart, "field 'dayLifeRateChart'", EchartView.class);
    target.monthLifeRateTv = Utils.findRequiredViewAsType(source, R.id.month_life_rate_tv, "field 'monthLifeRateTv'", TextView.class);
    target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.stageLayout = Utils.findRequiredViewAsType(source, R.id.stage_layout, "field 'stageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeDeathCaseAnalysisFragment target = this.target;
    // A second unbind is refused because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails at the
    // check above.
    this.target = null;

    // Every bound field is nulled, so the fragment must not touch these views after unbinding.
    target.dayLifeRateTv = null;
    target.dayTypeSp = null;
    target.dayLifeRateChart = null;
    target.monthLifeRateTv = null;
    target.monthLifeRateChart = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.stageLayout = null;
  }
}

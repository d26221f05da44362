/*
 * Assigns the day/month death-trend fragment's view fields by looking up ids in its root view, and
 * releases them on unbind. The constructor sets twenty-one fields in one pass: row layouts, the
 * day and month spinners, the charts, the rate labels and the date and filter areas. unbind sets
 * the same twenty-one fields back to null, so the fragment keeps no view references after it.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartLineTowValueView;
import com.junmu.zy.R;

public class DeathTrendDayAndMonthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are set; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private DeathTrendDayAndMonthFragment target;

  public DeathTrendDayAndMonthFragment_ViewBinding(DeathTrendDayAndMonthFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted field name is used in that error message. Every lookup here is
    // required, so the fragment's layout must contain all twenty-one ids.
    target.oneLineLayout = Utils.findRequiredViewAsType(source, R.id.one_line_layout, "field 'oneLineLayout'", LinearLayout.class);
    target.towLineLayout = Utils.findRequiredViewAsType(source, R.id.tow_line_layout, "field 'towLineLayout'", LinearLayout.class);
    target.threeLineLayout = Utils.findRequiredViewAsType(source, R.id.three_line_layout, "field 'threeLineLayout'", LinearLayout.class);
    target.fiveLineLayout = Utils.findRequiredViewAsType(source, R.id.five_line_layout, "field 'fiveLineLayout'", LinearLayout.class);
    target.sixLineLayout = Utils.findRequiredViewAsType(source, R.id.six_line_layout, "field 'sixLineLayout'", LinearLayout.class);
    target.sevenLineLayout = Utils.findRequiredViewAsType(source, R.id.seven_line_layout, "field 'sevenLineLayout'", LinearLayout.class);
    // The day and month spinners must be AppCompatSpinner instances in the layout, or the lookup
    // fails with a type error.
    target.dayTypeSp = Utils.findRequiredViewAsType(source, R.id.day_type_sp, "field 'dayTypeSp'", AppCompatSpinner.class);
    // The day and month charts use the custom EchartLineTowValueView type. Each chart has a
    // matching rate TextView bound further down.
    target.dayLifeRateChart = Utils.findRequiredViewAsType(source, R.id.day_life_rate_chart, "field 'dayLifeRateChart'", EchartLineTowValueView.class);
    target.monthTypeSp = Utils.findRequiredViewAsType(source, R.id.month_type_sp, "field 'monthTypeSp'", AppCompatSpinner.class);
    target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartLineTowValueView.class);
    target.fourLineLayout = Utils.findRequiredViewAsType(source, R.id.four_line_layout, "field 'fourLineLayout'", LinearLayout.class);
    target.monthLifeRateTv = Utils.findRequiredViewAsType(source, R.id.month_life_rate_tv, "field 'monthLifeRateTv'", TextView.class);
    target.dayLifeRateTv = Utils.findRequiredViewAsType(source, R.id.day_life_rate_tv, "field 'dayLifeRateTv'", TextView.class);
    target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
    target.currentMonthTagTv = Utils.findRequiredViewAsType(source, R.id.current_month_tag_tv, "field 'currentMonthTagTv'", TextView.class);
    // Binds the single-date selector's content text and its enclosing layout.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.dayChartLinear = Utils.findRequiredViewAsType(source, R.id.day_chart_linear, "field 'dayChartLinear'", LinearLayout.class);
    target.monthChartLinear = Utils.findRequiredViewAsType(source, R.id.month_chart_linear, "field 'monthChartLinear'", LinearLayout.class);
    target.monthFilterLayout = Utils.findRequiredViewAsType(source, R.id.month_filter_layout, "field 'monthFilterLayout'", LinearLayout.class);
  }

  /**
   * Sets each bound field to null in the same set as the constructor, so the fragment's destroyed
   * view is no longer referenced.
   */
  @Override
  public void unbind() {
    DeathTrendDayAndMonthFragment target = this.target;
    // This guard makes unbind a one-time call; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneLineLayout = null;
    target.towLineLayout = null;
    target.threeLineLayout = null;
    target.fiveLineLayout = null;
    target.sixLineLayout = null;
    target.sevenLineLayout = null;
    target.dayTypeSp = null;
    target.dayLifeRateChart = null;
    target.monthTypeSp = null;
    target.monthLifeRateChart = null;
    target.fourLineLayout = null;
    target.monthLifeRateTv = null;
    target.dayLifeRateTv = null;
    target.rangeTagTv = null;
    target.rangeLayout = null;
    target.currentMonthTagTv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.dayChartLinear = null;
    target.monthChartLinear = null;
    target.monthFilterLayout = null;
  }
}

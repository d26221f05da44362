/*
 * Wires a DeathTrendComFragment to its inflated layout: the constructor looks up eighteen views in
 * source by id and stores each one, cast to its declared type, into the matching fragment field.
 * unbind() later nulls those same eighteen fields. The two calls work on one shared target, and
 * once unbind has run the binding holds no fragment and refuses a second unbind.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartLineTowValueView;
import com.junmu.zy.R;

public class DeathTrendComFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind() clears it, so null marks a
   * binding that has already been released.
   */
  private DeathTrendComFragment target;

  /**
   * Runs once per inflated view. Every lookup is required, so if the layout lacks any of these
   * ids, or a view has another class, ButterKnife throws IllegalStateException here, before the
   * fragment can use any field.
   */
  public DeathTrendComFragment_ViewBinding(DeathTrendComFragment target, View source) {
    this.target = target;

    // Each field is assigned using its R.id and the class it is declared with. The quoted field
    // name is passed to Utils.findRequiredViewAsType alongside them.
    target.oneLineLayout = Utils.findRequiredViewAsType(source, R.id.one_line_layout, "field 'oneLineLayout'", LinearLayout.class);
    target.towLineLayout = Utils.findRequiredViewAsType(source, R.id.tow_line_layout, "field 'towLineLayout'", LinearLayout.class);
    target.threeLineLayout = Utils.findRequiredViewAsType(source, R.id.three_line_layout, "field 'threeLineLayout'", LinearLayout.class);
    target.fiveLineLayout = Utils.findRequiredViewAsType(source, R.id.five_line_layout, "field 'fiveLineLayout'", LinearLayout.class);
    target.sixLineLayout = Utils.findRequiredViewAsType(source, R.id.six_line_layout, "field 'sixLineLayout'", LinearLayout.class);
    target.sevenLineLayout = Utils.findRequiredViewAsType(source, R.id.seven_line_layout, "field 'sevenLineLayout'", LinearLayout.class);
    target.dayTypeSp = Utils.findRequiredViewAsType(source, R.id.day_type_sp, "field 'dayTypeSp'", AppCompatSpinner.class);
    target.dayLifeRateChart = Utils.findRequiredViewAsType(source, R.id.day_life_rate_chart, "field 'dayLifeRateChart'", EchartLineTowValueView.class);
    target.monthTypeSp = Utils.findRequiredViewAsType(source, R.id.month_type_sp, "field 'monthTypeSp'", AppCompatSpinner.class);
    target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartLineTowValueView.class);
    // Fields are assigned in this listed order rather than by number, so if an earlier lookup
    // throws, the fields after it stay unset.
    target.fourLineLayout = Utils.findRequiredViewAsType(source, R.id.four_line_layout, "field 'fourLineLayout'", LinearLayout.class);
    target.monthLifeRateTv = Utils.findRequiredViewAsType(source, R.id.month_life_rate_tv, "field 'monthLifeRateTv'", TextView.class);
    target.dayLifeRateTv = Utils.findRequiredViewAsType(source, R.id.day_life_rate_tv, "field 'dayLifeRateTv'", TextView.class);
    target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
    target.currentMonthTagTv = Utils.findRequiredViewAsType(source, R.id.current_month_tag_tv, "field 'currentMonthTagTv'", TextView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the fragment.
    DeathTrendComFragment target = this.target;
    // A second unbind() lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same eighteen fields the constructor filled, so the fragment drops its references
    // to the old view tree. Any use of these views by the fragment after this point meets null.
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
  }
}

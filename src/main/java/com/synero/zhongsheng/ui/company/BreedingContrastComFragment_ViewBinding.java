/*
 * Looks up each of the fragment's bound views in the inflated layout by id and assigns it to the
 * matching package-private field, then sets every one of those fields back to null on unbind.
 * Binding and unbinding are each meant to happen once per view.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class BreedingContrastComFragment_ViewBinding implements Unbinder {
  private BreedingContrastComFragment target;

  /**
   * findRequiredViewAsType fails if an id is missing from the layout or its view has another type.
   * So the layout must contain every one of these ids with the stated view class, or binding fails
   * before any field is used.
   */
  public BreedingContrastComFragment_ViewBinding(BreedingContrastComFragment target, View source) {
    this.target = target;

    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.breedEweNumTv = Utils.findRequiredViewAsType(source, R.id.breed_ewe_num_tv, "field 'breedEweNumTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.resverBreedNumTv = Utils.findRequiredViewAsType(source, R.id.resver_breed_num_tv, "field 'resverBreedNumTv'", TextView.class);
    target.monmTagTv = Utils.findRequiredViewAsType(source, R.id.monm_tag_tv, "field 'monmTagTv'", TextView.class);
    target.oneLinearLayout = Utils.findRequiredViewAsType(source, R.id.one_linear_layout, "field 'oneLinearLayout'", LinearLayout.class);
    target.totalNumTv = Utils.findRequiredViewAsType(source, R.id.total_num_tv, "field 'totalNumTv'", TextView.class);
    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.breedNumChart = Utils.findRequiredViewAsType(source, R.id.breed_num_chart, "field 'breedNumChart'", EchartView.class);
    target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
    target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
    target.currentMonthTagTv = Utils.findRequiredViewAsType(source, R.id.current_month_tag_tv, "field 'currentMonthTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BreedingContrastComFragment target = this.target;
    // A second unbind finds target already cleared and throws, so the fragment must unbind only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding no longer
    // holds the fragment.
    this.target = null;

    target.timeTagTv = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.breedEweNumTv = null;
    target.tagTv = null;
    target.resverBreedNumTv = null;
    target.monmTagTv = null;
    target.oneLinearLayout = null;
    target.totalNumTv = null;
    target.selectLeft = null;
    target.selectRight = null;
    target.selectGroup = null;
    target.breedNumChart = null;
    target.monthLifeRateChart = null;
    target.rangeTagTv = null;
    target.rangeLayout = null;
    target.currentMonthTagTv = null;
  }
}

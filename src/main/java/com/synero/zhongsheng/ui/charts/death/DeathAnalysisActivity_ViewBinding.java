/*
 * Links the activity's annotated view fields to views in an inflated layout and later lets go of
 * them. The constructor looks up each id in source and casts the view to the field's type; Butter
 * Knife's findRequiredViewAsType throws when a view is missing or has another type, and its
 * message names the field. unbind drops the target link first and then each view field, so a
 * second call finds target null and throws.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DeathAnalysisActivity_ViewBinding implements Unbinder {
  private DeathAnalysisActivity target;

  /**
   * Must be called after the layout is inflated, since every id is required to be present in
   * source.
   */
  public DeathAnalysisActivity_ViewBinding(DeathAnalysisActivity target, View source) {
    this.target = target;

    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPager.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.districtSp = Utils.findRequiredViewAsType(source, R.id.district_sp, "field 'districtSp'", AppCompatSpinner.class);
    target.selectDistrictLayout = Utils.findRequiredViewAsType(source, R.id.select_district_layout, "field 'selectDistrictLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeathAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object lives
    // on.
    target.selectLeft = null;
    target.selectRight = null;
    target.selectGroup = null;
    target.treatmentViewpager = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.districtSp = null;
    target.selectDistrictLayout = null;
  }
}

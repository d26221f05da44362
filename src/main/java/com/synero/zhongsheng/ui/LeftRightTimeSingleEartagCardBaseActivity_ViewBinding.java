/*
 * Fills the view fields of a LeftRightTimeSingleEartagCardBaseActivity from a view tree and clears
 * them again. The constructor looks up each id in source and casts the view to the field's type.
 * unbind nulls every field and drops the target, so a second call fails.
 */
package com.synero.zhongsheng.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.ViewPagerSlide;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class LeftRightTimeSingleEartagCardBaseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private LeftRightTimeSingleEartagCardBaseActivity target;

  public LeftRightTimeSingleEartagCardBaseActivity_ViewBinding(
      LeftRightTimeSingleEartagCardBaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing from source or
    // the view has another type, so the layout must contain all fifteen ids.
    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.base_left_right_card_head_layout, "field 'headLayout'", LinearLayout.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    // The pager is cast to ViewPagerSlide, so the view with id san_viewpager must be that class or
    // a subclass of it.
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPagerSlide.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.researchEar = Utils.findRequiredViewAsType(source, R.id.research_ear, "field 'researchEar'", EarTagView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.earLayout = Utils.findRequiredViewAsType(source, R.id.ear_layout, "field 'earLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeftRightTimeSingleEartagCardBaseActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views, so the activity holds none of them after unbinding.
    target.selectLeft = null;
    target.selectRight = null;
    target.headLayout = null;
    target.selectGroup = null;
    target.treatmentViewpager = null;
    target.content = null;
    target.timeTagTv = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.timeLayout = null;
    target.researchEar = null;
    target.numTv = null;
    target.earLayout = null;
  }
}

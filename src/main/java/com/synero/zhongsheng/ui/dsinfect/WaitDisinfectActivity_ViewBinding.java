/*
 * Connects WaitDisinfectActivity's annotated view fields to views found by id under a given root
 * view, and later clears them. The constructor keeps the activity and assigns all five fields.
 * unbind nulls the same five fields and forgets the activity, so it can succeed only once per
 * binding.
 */
package com.synero.zhongsheng.ui.dsinfect;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitDisinfectActivity_ViewBinding implements Unbinder {
  private WaitDisinfectActivity target;

  public WaitDisinfectActivity_ViewBinding(WaitDisinfectActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name in its description string, which is used in the error if
    // the id is missing or the view has another type.
    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.selectCenter = Utils.findRequiredViewAsType(source, R.id.select_center, "field 'selectCenter'", RadioButton.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WaitDisinfectActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLeft = null;
    target.selectRight = null;
    target.selectCenter = null;
    target.selectGroup = null;
    target.treatmentViewpager = null;
  }
}

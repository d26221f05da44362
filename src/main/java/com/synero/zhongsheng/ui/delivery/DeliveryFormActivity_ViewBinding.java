/*
 * ButterKnife binding that fills the seven @BindView fields of DeliveryFormActivity from a root
 * view and clears them again. The constructor looks up each id with findRequiredViewAsType, which
 * throws if the view is missing or has the wrong type. unbind nulls every field and also its own
 * target reference, so a second unbind call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.delivery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class DeliveryFormActivity_ViewBinding implements Unbinder {
  private DeliveryFormActivity target;

  public DeliveryFormActivity_ViewBinding(DeliveryFormActivity target, View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.researchEar = Utils.findRequiredViewAsType(source, R.id.research_ear, "field 'researchEar'", EarTagView.class);
    target.earLayout = Utils.findRequiredViewAsType(source, R.id.ear_layout, "field 'earLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryFormActivity target = this.target;
    // A null target marks a binding that was already undone, so a repeat call fails fast instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds on to the activity.
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.content = null;
    target.researchEar = null;
    target.earLayout = null;
  }
}

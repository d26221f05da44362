/*
 * Connects EmbrytransferFormActivity's five view fields to views found by id under a given root
 * view, and clears them again in unbind. Each lookup is required, so a missing id or a view of
 * another type fails when the binding is made rather than later.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EmbrytransferFormActivity_ViewBinding implements Unbinder {
  private EmbrytransferFormActivity target;

  /**
   * The quoted field names are used only in the error message when a lookup fails.
   */
  public EmbrytransferFormActivity_ViewBinding(EmbrytransferFormActivity target, View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EmbrytransferFormActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.content = null;
  }
}

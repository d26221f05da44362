/*
 * Binds five views from a root view into SellBatchSheepFormActivity's fields and releases them
 * again on unbind. The constructor fills the fields, and unbind can succeed only once per binding.
 */
package com.synero.zhongsheng.ui.sell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SellBatchSheepFormActivity_ViewBinding implements Unbinder {
  private SellBatchSheepFormActivity target;

  /**
   * Each lookup searches source by resource id and casts the result to the field's type. The
   * quoted field name goes into the error raised when a required view is absent, so every id here
   * must exist in the layout.
   */
  public SellBatchSheepFormActivity_ViewBinding(SellBatchSheepFormActivity target, View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SellBatchSheepFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the guard above and throw.
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.content = null;
  }
}

/*
 * Connects the fragment's five @BindView fields to views in the inflated layout and clears them on
 * unbind. The constructor looks up each id as a required view of the field's declared type. A
 * missing id or a wrong widget type therefore fails at bind time rather than later. unbind may be
 * called only once per binding.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicStartEndTimeFragment_ViewBinding implements Unbinder {
  private PublicStartEndTimeFragment target;

  public PublicStartEndTimeFragment_ViewBinding(PublicStartEndTimeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view cannot be cast to
    // the requested class.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.left_title_tv, "field 'leftTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PublicStartEndTimeFragment target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.leftTitleTv = null;
  }
}

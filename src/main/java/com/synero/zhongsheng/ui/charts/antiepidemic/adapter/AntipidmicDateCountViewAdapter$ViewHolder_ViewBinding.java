/*
 * Attaches a list row's day and count text views to its view holder and clears them on unbind.
 * Both are required lookups that throw at bind time if the row layout lacks the id.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AntipidmicDateCountViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AntipidmicDateCountViewAdapter.ViewHolder target;

  public AntipidmicDateCountViewAdapter$ViewHolder_ViewBinding(AntipidmicDateCountViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.day = Utils.findRequiredViewAsType(source, R.id.adc_day, "field 'day'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.adc_count, "field 'count'", TextView.class);
  }

  @Override
  public void unbind() {
    AntipidmicDateCountViewAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.count = null;
  }
}

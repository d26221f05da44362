/*
 * Butter Knife binding that finds the chart view by ID for ChartDoubleLineFragment and nulls it
 * again on unbind, which can be called once per binder.
 */
package com.synero.zhongsheng.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class ChartDoubleLineFragment_ViewBinding implements Unbinder {
  private ChartDoubleLineFragment target;

  public ChartDoubleLineFragment_ViewBinding(ChartDoubleLineFragment target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    ChartDoubleLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
  }
}

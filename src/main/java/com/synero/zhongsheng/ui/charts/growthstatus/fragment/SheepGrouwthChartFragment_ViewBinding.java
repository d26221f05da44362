/*
 * ButterKnife binding for the chart fragment: the constructor looks up the chart view by id and
 * assigns it to the fragment's field, and unbind clears it again.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class SheepGrouwthChartFragment_ViewBinding implements Unbinder {
  private SheepGrouwthChartFragment target;

  public SheepGrouwthChartFragment_ViewBinding(SheepGrouwthChartFragment target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.sheep_growth_status_chart, "field 'mChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    SheepGrouwthChartFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
  }
}

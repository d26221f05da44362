/*
 * ButterKnife binding for ChartToolBoxFragment: it assigns the view with id single_echart to
 * mChart, throwing if it is missing or not an EchartView, and unbind nulls the field, throwing if
 * called twice.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class ChartToolBoxFragment_ViewBinding implements Unbinder {
  private ChartToolBoxFragment target;

  public ChartToolBoxFragment_ViewBinding(ChartToolBoxFragment target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.single_echart, "field 'mChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    ChartToolBoxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
  }
}

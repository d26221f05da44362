/*
 * Connects the activity's ear tag view, record list and chart fields to the views with matching
 * ids under the given root, and sets them back to null on unbind.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.github.mikephil.charting.charts.LineChart;
import com.junmu.zy.R;

public class CoreSheepInfoActivity_ViewBinding implements Unbinder {
  private CoreSheepInfoActivity target;

  public CoreSheepInfoActivity_ViewBinding(CoreSheepInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required, and the quoted field name labels the error raised when a view is
    // missing or has another type.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_ear_tag, "field 'earTagView'", EarTagView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_recycler, "field 'recycler'", RecyclerView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    CoreSheepInfoActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagView = null;
    target.recycler = null;
    target.mChart = null;
  }
}

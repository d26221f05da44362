/*
 * Connects the growth fragment's three @BindView fields to their views by resource id and clears
 * them on unbind.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class GrowthMeasureFragment_ViewBinding implements Unbinder {
  private GrowthMeasureFragment fragment;

  public GrowthMeasureFragment_ViewBinding(GrowthMeasureFragment target, View source) {
    this.fragment = target;

    // Fails with an exception when an id is missing from the layout or has another type.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_ear_tag, "field 'earTagView'", EarTagView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_recycler, "field 'recycler'", RecyclerView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_chart, "field 'mChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    GrowthMeasureFragment target = this.fragment;
    // A repeated unbind throws, because the first call cleared the fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.earTagView = null;
    target.recycler = null;
    target.mChart = null;
  }
}

/*
 * Looks up the sales chart screen's views by id inside a root view and assigns them to
 * SellChartActivity's fields. unbind nulls those fields once, and a second call throws.
 */
package com.synero.zhongsheng.ui.charts.sell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class SellChartActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind.
   */
  private SellChartActivity target;

  /**
   * Each lookup throws and names the field if its id is missing from source or the view has
   * another type, so the layout must contain all nine views.
   */
  public SellChartActivity_ViewBinding(SellChartActivity target, View source) {
    this.target = target;

    target.tvWaitSellCount = Utils.findRequiredViewAsType(source, R.id.sell_chart_wait_sell_count, "field 'tvWaitSellCount'", TextView.class);
    target.totalSellNum = Utils.findRequiredViewAsType(source, R.id.sell_chart_wait_total, "field 'totalSellNum'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    // The chart field takes the EchartView type, so the view with this id must be that class or a
    // subclass of it.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    SellChartActivity target = this.target;
    // A second unbind is rejected because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.tvWaitSellCount = null;
    target.totalSellNum = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.mChart = null;
  }
}

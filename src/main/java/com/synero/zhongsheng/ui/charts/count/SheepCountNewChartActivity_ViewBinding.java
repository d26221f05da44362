/*
 * Connects the activity's annotated fields to their views in the inflated layout by resource id
 * and routes clicks on the time row to timeSelect. unbind reverses this: it nulls every field and
 * removes the click listener, and a second call throws.
 */
package com.synero.zhongsheng.ui.charts.count;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class SheepCountNewChartActivity_ViewBinding implements Unbinder {
  private SheepCountNewChartActivity target;

  private View sheepCountTimeView;

  /**
   * Each lookup is required, so the layout must contain every listed id with a compatible view
   * type.
   */
  public SheepCountNewChartActivity_ViewBinding(final SheepCountNewChartActivity target,
      View source) {
    this.target = target;

    View view;
    target.sheepCountTimeTv = Utils.findRequiredViewAsType(source, R.id.sheep_count_time_tv, "field 'sheepCountTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sheep_count_time, "field 'sheepCountTime' and method 'timeSelect'");
    target.sheepCountTime = Utils.castView(view, R.id.sheep_count_time, "field 'sheepCountTime'", LinearLayout.class);
    sheepCountTimeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap opens the year dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.timeSelect();
      }
    });
    target.inventoryAountLinechart = Utils.findRequiredViewAsType(source, R.id.inventory_aount_linechart, "field 'inventoryAountLinechart'", EchartView.class);
    target.feedingAountBarchart = Utils.findRequiredViewAsType(source, R.id.feeding_aount_barchart, "field 'feedingAountBarchart'", EchartView.class);
    target.todayInventoryAmount = Utils.findRequiredViewAsType(source, R.id.today_inventory_amount, "field 'todayInventoryAmount'", TextView.class);
    target.todayFeedingAmount = Utils.findRequiredViewAsType(source, R.id.today_feeding_amount, "field 'todayFeedingAmount'", TextView.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepCountNewChartActivity target = this.target;
    // Nulling target first makes any later unbind call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepCountTimeTv = null;
    target.sheepCountTime = null;
    target.inventoryAountLinechart = null;
    target.feedingAountBarchart = null;
    target.todayInventoryAmount = null;
    target.todayFeedingAmount = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;

    // The listener holds the target, so it is removed here along with the stored view.
    sheepCountTimeView.setOnClickListener(null);
    sheepCountTimeView = null;
  }
}

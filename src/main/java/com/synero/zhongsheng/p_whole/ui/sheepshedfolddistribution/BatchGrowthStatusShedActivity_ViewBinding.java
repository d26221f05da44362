/*
 * Fills the activity's list, refresh layout, count text and statistics layout fields by id from
 * the source view, and sets them back to null on unbind. A second unbind throws. After unbinding,
 * code in the activity that still runs must not rely on these fields.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchGrowthStatusShedActivity_ViewBinding implements Unbinder {
  private BatchGrowthStatusShedActivity target;

  public BatchGrowthStatusShedActivity_ViewBinding(BatchGrowthStatusShedActivity target,
                                                   View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.growth_status_shed_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.coreNumTv = Utils.findRequiredViewAsType(source, R.id.core_num_tv, "field 'coreNumTv'", TextView.class);
    target.coreStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.core_statistics_layout, "field 'coreStatisticsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BatchGrowthStatusShedActivity target = this.target;
    // Guards against a second release of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.coreNumTv = null;
    target.coreStatisticsLayout = null;
  }
}

/*
 * Binds the recycler view, refresh layout, total text view and statistics layout of
 * GrowthStatusShedActivity from a root view, and clears all four on unbind so the activity no
 * longer holds them. Each lookup fails when the id is absent or the view has another type.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrowthStatusShedActivity_ViewBinding implements Unbinder {
  private GrowthStatusShedActivity target;

  public GrowthStatusShedActivity_ViewBinding(GrowthStatusShedActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.growth_status_shed_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.coreNumTv = Utils.findRequiredViewAsType(source, R.id.core_num_tv, "field 'coreNumTv'", TextView.class);
    target.coreStatisticsLayout = Utils.findRequiredViewAsType(source, R.id.core_statistics_layout, "field 'coreStatisticsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GrowthStatusShedActivity target = this.target;
    // A second unbind throws because the first call nulls the target; responses arriving after
    // unbind see null views, which is why the activity checks smartRefresh for null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.coreNumTv = null;
    target.coreStatisticsLayout = null;
  }
}

/*
 * Wires the week-plan activity's RecyclerView and SmartRefreshLayout for ButterKnife. The
 * constructor finds both views in the source view by id and assigns them to the target's fields.
 * unbind clears its own target reference and then sets both fields to null.
 */
package com.synero.zhongsheng.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeekWorkPlanActivity_ViewBinding implements Unbinder {
  private WeekWorkPlanActivity target;

  public WeekWorkPlanActivity_ViewBinding(WeekWorkPlanActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view with that id exists or if the view is of a different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WeekWorkPlanActivity target = this.target;
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
  }
}

/*
 * Connects MonthWorkPlanActivity's list and refresh-layout fields to views found by id under a
 * source view, and clears them again on unbind. A missing view or one of another type makes the
 * lookup fail with the given field description.
 */
package com.synero.zhongsheng.ui.task;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MonthWorkPlanActivity_ViewBinding implements Unbinder {
  private MonthWorkPlanActivity target;

  public MonthWorkPlanActivity_ViewBinding(MonthWorkPlanActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MonthWorkPlanActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
  }
}

/*
 * Wires TodayTaskActivity's RecyclerView field to the view with id today_task_recyclerview when
 * constructed. Calling unbind clears both that field and this object's target reference.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TodayTaskActivity_ViewBinding implements Unbinder {
  private TodayTaskActivity target;

  public TodayTaskActivity_ViewBinding(TodayTaskActivity target, View source) {
    this.target = target;

    target.todayTaskRecyclerview = Utils.findRequiredViewAsType(source, R.id.today_task_recyclerview, "field 'todayTaskRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TodayTaskActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.todayTaskRecyclerview = null;
  }
}

/*
 * Binds the work task adapter's item holder to its views: the constructor finds the title, number
 * and unit text views by id and stores them in the holder, and unbind nulls them.
 */
package com.synero.zhongsheng.ui.newfuction.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WorkTaskRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkTaskRecyclerviewAdapter.ViewHolder target;

  public WorkTaskRecyclerviewAdapter$ViewHolder_ViewBinding(
      WorkTaskRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTaskTitle = Utils.findRequiredViewAsType(source, R.id.item_task_title, "field 'itemTaskTitle'", TextView.class);
    target.itemTaskNum = Utils.findRequiredViewAsType(source, R.id.item_task_num, "field 'itemTaskNum'", TextView.class);
    // The holder's constructor reads this view's text right after binding, so it must be set here
    // first.
    target.itemTaskUnit = Utils.findRequiredViewAsType(source, R.id.item_task_unit, "field 'itemTaskUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkTaskRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw at the check above.
    this.target = null;

    target.itemTaskTitle = null;
    target.itemTaskNum = null;
    target.itemTaskUnit = null;
  }
}

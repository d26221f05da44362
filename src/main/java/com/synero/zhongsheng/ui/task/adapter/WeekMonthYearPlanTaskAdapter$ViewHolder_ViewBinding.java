/*
 * Ties WeekMonthYearPlanTaskAdapter.ViewHolder's header text, center image and nested
 * MyRecyclerview to their ids in the period row. It nulls all three on unbind, so the holder drops
 * its view references.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class WeekMonthYearPlanTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeekMonthYearPlanTaskAdapter.ViewHolder holder;

  public WeekMonthYearPlanTaskAdapter$ViewHolder_ViewBinding(
      WeekMonthYearPlanTaskAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.headTimeText = Utils.findRequiredViewAsType(source, R.id.head_time_text, "field 'headTimeText'", TextView.class);
    // centerIv must be an ImageView in the layout. A missing id or another view type throws with
    // the field's name.
    holder.centerIv = Utils.findRequiredViewAsType(source, R.id.center_iv, "field 'centerIv'", ImageView.class);
    holder.weekMothYearTaskRl = Utils.findRequiredViewAsType(source, R.id.week_moth_year_task_rl, "field 'weekMothYearTaskRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    WeekMonthYearPlanTaskAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this, a second unbind throws.
    this.holder = null;

    holder.headTimeText = null;
    holder.centerIv = null;
    holder.weekMothYearTaskRl = null;
  }
}

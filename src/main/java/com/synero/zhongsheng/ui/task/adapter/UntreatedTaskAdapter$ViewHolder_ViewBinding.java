/*
 * Ties UntreatedTaskAdapter.ViewHolder's date text and nested MyRecyclerview to the head_time_text
 * and week_moth_year_task_rl views in the row, and clears both on unbind.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class UntreatedTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UntreatedTaskAdapter.ViewHolder holder;

  public UntreatedTaskAdapter$ViewHolder_ViewBinding(UntreatedTaskAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.headTimeText = Utils.findRequiredViewAsType(source, R.id.head_time_text, "field 'headTimeText'", TextView.class);
    // Throws, naming the field, if the row has no view with this id or that view is not a
    // MyRecyclerview.
    holder.weekMothYearTaskRl = Utils.findRequiredViewAsType(source, R.id.week_moth_year_task_rl, "field 'weekMothYearTaskRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    UntreatedTaskAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored holder first makes any later unbind throw above.
    this.holder = null;

    holder.headTimeText = null;
    holder.weekMothYearTaskRl = null;
  }
}

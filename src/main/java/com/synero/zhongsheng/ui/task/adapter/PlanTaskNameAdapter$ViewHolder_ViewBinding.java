/*
 * Ties PlanTaskNameAdapter.ViewHolder's text field to the item_single_text view in the row, and
 * clears that link on unbind.
 */
package com.synero.zhongsheng.ui.task.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PlanTaskNameAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanTaskNameAdapter.ViewHolder holder;

  public PlanTaskNameAdapter$ViewHolder_ViewBinding(PlanTaskNameAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws, naming the field, if the row has no view with this id or that view is not a
    // TextView.
    holder.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanTaskNameAdapter.ViewHolder holder = this.holder;
    // The holder field is nulled on the first unbind, so a second call lands here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.itemSingleText = null;
  }
}

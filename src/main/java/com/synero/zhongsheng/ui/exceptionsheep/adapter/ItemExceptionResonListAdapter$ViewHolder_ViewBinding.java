/*
 * Binds the two text views of a history-message row holder by id lookup with a type check. On
 * unbind it nulls them and its own target, so a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemExceptionResonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemExceptionResonListAdapter.ViewHolder target;

  public ItemExceptionResonListAdapter$ViewHolder_ViewBinding(
      ItemExceptionResonListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not a TextView.
    target.itemLeftText = Utils.findRequiredViewAsType(source, R.id.item_left_text, "field 'itemLeftText'", TextView.class);
    target.itemRightText = Utils.findRequiredViewAsType(source, R.id.item_right_text, "field 'itemRightText'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemExceptionResonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLeftText = null;
    target.itemRightText = null;
  }
}

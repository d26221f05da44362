/*
 * Looks up the two text views of one state-change row inside the given view and stores them in the
 * holder, and unbind later clears them. The constructor must run first, and unbind may run only
 * once for each instance.
 */
package com.synero.zhongsheng.p_whole.ui.statechange.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemStateChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemStateChangeAdapter.ViewHolder target;

  public ItemStateChangeAdapter$ViewHolder_ViewBinding(ItemStateChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemItemStateChangeContent = Utils.findRequiredViewAsType(source, R.id.item_item_state_change_content, "field 'itemItemStateChangeContent'", TextView.class);
    target.itemItemStateChangeOperator = Utils.findRequiredViewAsType(source, R.id.item_item_state_change_operator, "field 'itemItemStateChangeOperator'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemStateChangeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemItemStateChangeContent = null;
    target.itemItemStateChangeOperator = null;
  }
}

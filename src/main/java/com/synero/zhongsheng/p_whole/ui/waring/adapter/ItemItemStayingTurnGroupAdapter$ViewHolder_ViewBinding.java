/*
 * Links the turn-group adapter row holder's checkbox field to its view by id, checking that the
 * view is an AppCompatCheckBox. unbind nulls the field; calling unbind twice throws.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemItemStayingTurnGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemItemStayingTurnGroupAdapter.ViewHolder target;

  public ItemItemStayingTurnGroupAdapter$ViewHolder_ViewBinding(
      ItemItemStayingTurnGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemitemStayingTurnGroup = Utils.findRequiredViewAsType(source, R.id.itemitem_staying_turn_group, "field 'itemitemStayingTurnGroup'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    ItemItemStayingTurnGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemitemStayingTurnGroup = null;
  }
}

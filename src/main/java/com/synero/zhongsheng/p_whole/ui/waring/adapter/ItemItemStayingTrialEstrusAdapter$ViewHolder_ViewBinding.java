/*
 * Links the trial estrus adapter row holder's single text field to its view by id, checking the
 * view's type. unbind nulls the field; a second unbind throws.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemItemStayingTrialEstrusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemItemStayingTrialEstrusAdapter.ViewHolder target;

  public ItemItemStayingTrialEstrusAdapter$ViewHolder_ViewBinding(
      ItemItemStayingTrialEstrusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFoldDistribution = Utils.findRequiredViewAsType(source, R.id.item_fold_distribution, "field 'itemFoldDistribution'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemItemStayingTrialEstrusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFoldDistribution = null;
  }
}

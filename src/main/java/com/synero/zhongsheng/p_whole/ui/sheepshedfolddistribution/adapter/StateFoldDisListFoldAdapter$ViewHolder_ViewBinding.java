/*
 * Binds and releases the single text view of a StateFoldDisListFoldAdapter row holder; the lookup
 * throws if item_single_text is missing or is not a TextView.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class StateFoldDisListFoldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StateFoldDisListFoldAdapter.ViewHolder target;

  public StateFoldDisListFoldAdapter$ViewHolder_ViewBinding(
      StateFoldDisListFoldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    StateFoldDisListFoldAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}

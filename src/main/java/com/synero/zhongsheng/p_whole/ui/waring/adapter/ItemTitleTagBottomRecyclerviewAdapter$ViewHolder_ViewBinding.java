/*
 * Binds the single text view of ItemTitleTagBottomRecyclerviewAdapter.ViewHolder and clears it on
 * unbind. A second unbind throws because target is already null by then.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemTitleTagBottomRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemTitleTagBottomRecyclerviewAdapter.ViewHolder target;

  public ItemTitleTagBottomRecyclerviewAdapter$ViewHolder_ViewBinding(ItemTitleTagBottomRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the cell layout has no view with this id or that view is not a TextView.
    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemTitleTagBottomRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}

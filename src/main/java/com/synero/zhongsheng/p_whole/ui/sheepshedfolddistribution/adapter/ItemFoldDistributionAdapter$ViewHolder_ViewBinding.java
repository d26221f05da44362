/*
 * Binds the fold label of a fold-distribution row holder by id and clears it on unbind. The lookup
 * fails if the view is absent, and a second unbind throws because the target was already cleared.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemFoldDistributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemFoldDistributionAdapter$ViewHolder target;

  public ItemFoldDistributionAdapter$ViewHolder_ViewBinding(ItemFoldDistributionAdapter$ViewHolder target, View source) {
    this.target = target;
    target.foldText = Utils.findRequiredViewAsType(source, R.id.item_fold_distribution, "field 'foldText'", TextView.class);
  }
  
  @Override
  public void unbind() {
    ItemFoldDistributionAdapter$ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      // Dropping the target first marks the binding as released.
      this.target = null;
      viewHolder.foldText = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

/*
 * Row holder with a single fold label, bound by ButterKnife to the item_fold_distribution text
 * view.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class ItemFoldDistributionAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.item_fold_distribution)
  TextView foldText;
  
  protected ItemFoldDistributionAdapter$ViewHolder() {
    super(null);
  }
}

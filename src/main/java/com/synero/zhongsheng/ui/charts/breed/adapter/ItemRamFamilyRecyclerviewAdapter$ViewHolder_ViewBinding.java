/*
 * Binds the single text field of ItemRamFamilyRecyclerviewAdapter.ViewHolder and clears it on
 * unbind, under ButterKnife's Unbinder contract. Construction throws if the row has no matching
 * TextView, and a second unbind throws.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemRamFamilyRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemRamFamilyRecyclerviewAdapter.ViewHolder target;

  public ItemRamFamilyRecyclerviewAdapter$ViewHolder_ViewBinding(
      ItemRamFamilyRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.singelText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'singelText'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemRamFamilyRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singelText = null;
  }
}

/*
 * Binds SheepFragmentListRecyclerviewAdapter.ViewHolder's name and count text views to
 * item_sheep_list_name and item_sheep_list_num, failing when either is missing or is not a
 * TextView, and sets both fields back to null in unbind.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepFragmentListRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepFragmentListRecyclerviewAdapter.ViewHolder target;

  public SheepFragmentListRecyclerviewAdapter$ViewHolder_ViewBinding(
      SheepFragmentListRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name appears in the error message thrown when the view cannot be found or
    // has the wrong type.
    target.itemSheepListName = Utils.findRequiredViewAsType(source, R.id.item_sheep_list_name, "field 'itemSheepListName'", TextView.class);
    target.itemSheepListNum = Utils.findRequiredViewAsType(source, R.id.item_sheep_list_num, "field 'itemSheepListNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SheepFragmentListRecyclerviewAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSheepListName = null;
    target.itemSheepListNum = null;
  }
}

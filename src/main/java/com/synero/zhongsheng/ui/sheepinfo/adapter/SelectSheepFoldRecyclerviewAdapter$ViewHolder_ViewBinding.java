/*
 * Finds the single text view of one fold choice row and stores it on the holder. unbind nulls it
 * and can run only once.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectSheepFoldRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSheepFoldRecyclerviewAdapter.ViewHolder target;

  public SelectSheepFoldRecyclerviewAdapter$ViewHolder_ViewBinding(
      SelectSheepFoldRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no TextView with this id.
    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSheepFoldRecyclerviewAdapter.ViewHolder target = this.target;
    // target is cleared before the field, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}

/*
 * Fills the variety row holder's single text field from its item view and clears it on unbind,
 * which may run only once.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectSheepVarietiesRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSheepVarietiesRecyclerviewAdapter.ViewHolder target;

  public SelectSheepVarietiesRecyclerviewAdapter$ViewHolder_ViewBinding(
      SelectSheepVarietiesRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the row layout has no view with this id or that
    // view is not a TextView.
    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSheepVarietiesRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}

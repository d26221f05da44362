/*
 * Fills the ear-tag view and checkbox of the selectable row holder from its item view, and sets
 * both back to null on unbind.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SellSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellSelectRecyclerviewAdapter.ViewHolder target;

  public SellSelectRecyclerviewAdapter$ViewHolder_ViewBinding(SellSelectRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field ending in Tv holds an EarTagView, and the lookup fails with this description if
    // the view has another type.
    target.singleCheckTv = Utils.findRequiredViewAsType(source, R.id.single_check_tv, "field 'singleCheckTv'", EarTagView.class);
    target.singleChckBox = Utils.findRequiredViewAsType(source, R.id.single_chck_box, "field 'singleChckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SellSelectRecyclerviewAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleCheckTv = null;
    target.singleChckBox = null;
  }
}

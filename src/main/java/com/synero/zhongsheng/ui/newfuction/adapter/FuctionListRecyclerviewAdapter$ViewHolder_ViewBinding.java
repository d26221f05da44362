/*
 * Binds the list adapter's item holder to its views: the constructor finds the icon, the label and
 * the right_back image by id and stores them in the holder. unbind sets those fields back to null.
 */
package com.synero.zhongsheng.ui.newfuction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FuctionListRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuctionListRecyclerviewAdapter.ViewHolder target;

  public FuctionListRecyclerviewAdapter$ViewHolder_ViewBinding(
      FuctionListRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFuctionList = Utils.findRequiredViewAsType(source, R.id.item_fuction_list, "field 'itemFuctionList'", ImageView.class);
    target.itemFuctionTv = Utils.findRequiredViewAsType(source, R.id.item_fuction_tv, "field 'itemFuctionTv'", TextView.class);
    // Like the other two lookups, this throws if the id is missing from the row layout or is not
    // an ImageView.
    target.rightBack = Utils.findRequiredViewAsType(source, R.id.right_back, "field 'rightBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    FuctionListRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind finds it null and throws instead of running
    // again.
    this.target = null;

    target.itemFuctionList = null;
    target.itemFuctionTv = null;
    target.rightBack = null;
  }
}

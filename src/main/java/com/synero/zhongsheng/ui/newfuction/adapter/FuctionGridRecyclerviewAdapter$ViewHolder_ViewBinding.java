/*
 * Binds the grid adapter's item holder to its views: the constructor finds the icon and the label
 * by id and stores them in the holder, and unbind sets them back to null. ButterKnife.bind in the
 * holder's constructor reaches this class by its name.
 */
package com.synero.zhongsheng.ui.newfuction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FuctionGridRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuctionGridRecyclerviewAdapter.ViewHolder target;

  public FuctionGridRecyclerviewAdapter$ViewHolder_ViewBinding(
      FuctionGridRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error.
    target.newHomeContentIv = Utils.findRequiredViewAsType(source, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class);
    target.newHomeContentTv = Utils.findRequiredViewAsType(source, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FuctionGridRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind finds it null and throws at the
    // check above.
    this.target = null;

    target.newHomeContentIv = null;
    target.newHomeContentTv = null;
  }
}

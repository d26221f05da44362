/*
 * Fills the four view fields of the ear-tag row holder from its item view and sets them back to
 * null on unbind. It is reached through ButterKnife.bind in the holder's constructor, so the
 * fields are set before the adapter binds any row.
 */
package com.synero.zhongsheng.ui.sell.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SellOnlySheepSelectRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SellOnlySheepSelectRecyclerviewAdapter.ViewHolder target;

  public SellOnlySheepSelectRecyclerviewAdapter$ViewHolder_ViewBinding(SellOnlySheepSelectRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view has another type; the
    // description string names the field in that error.
    target.gridItemEarTag = Utils.findRequiredViewAsType(source, R.id.grid_item_ear_tag, "field 'gridItemEarTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.gridItemContainer = Utils.findRequiredViewAsType(source, R.id.grid_item_container, "field 'gridItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellOnlySheepSelectRecyclerviewAdapter.ViewHolder target = this.target;
    // unbind works once only, because the target is cleared next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridItemEarTag = null;
    target.oneTv = null;
    target.deleteIv = null;
    target.gridItemContainer = null;
  }
}

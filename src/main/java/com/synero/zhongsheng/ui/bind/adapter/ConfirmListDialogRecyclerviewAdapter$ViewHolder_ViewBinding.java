/*
 * Binds the five views of the confirm-list dialog row holder: the ear-tag view, the sex and delete
 * images, and the growth-status and status text views. Each is looked up in the row by id and
 * type. ButterKnife.bind in the holder's constructor finds this class by its name. unbind nulls
 * the fields and may run only once.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ConfirmListDialogRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmListDialogRecyclerviewAdapter.ViewHolder target;

  public ConfirmListDialogRecyclerviewAdapter$ViewHolder_ViewBinding(ConfirmListDialogRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws here, and the quoted field name appears in
    // the message.
    target.itemEarTag = Utils.findRequiredViewAsType(source, R.id.item_ear_tag, "field 'itemEarTag'", EarTagView.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'itemSex'", ImageView.class);
    target.itemGrowthStatus = Utils.findRequiredViewAsType(source, R.id.item_growth_status, "field 'itemGrowthStatus'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
    target.itemTowTv = Utils.findRequiredViewAsType(source, R.id.item_tow_tv, "field 'itemTowTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmListDialogRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEarTag = null;
    target.itemSex = null;
    target.itemGrowthStatus = null;
    target.itemDelete = null;
    target.itemTowTv = null;
  }
}

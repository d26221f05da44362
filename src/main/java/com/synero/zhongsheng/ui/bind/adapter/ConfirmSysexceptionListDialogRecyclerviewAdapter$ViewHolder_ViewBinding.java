/*
 * Binds the system-exception row holder's ear-tag view, its category and shed/fold text views, and
 * its nested list view, each looked up by id and type. ButterKnife.bind in the holder's
 * constructor finds this class by its name. unbind nulls target and the fields, so a second call
 * throws.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ConfirmSysexceptionListDialogRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmSysexceptionListDialogRecyclerviewAdapter.ViewHolder target;

  public ConfirmSysexceptionListDialogRecyclerviewAdapter$ViewHolder_ViewBinding(ConfirmSysexceptionListDialogRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The field itemEarTag is bound to the id sheep_ear_tag. Because the names differ, changing
    // either one needs the matching change here and in the @BindView annotation.
    target.itemEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_ear_tag, "field 'itemEarTag'", EarTagView.class);
    target.categryTv = Utils.findRequiredViewAsType(source, R.id.categry_tv, "field 'categryTv'", TextView.class);
    target.shedFoldTv = Utils.findRequiredViewAsType(source, R.id.shed_fold_tv, "field 'shedFoldTv'", TextView.class);
    target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.confirm_dialog_list, "field 'myRecyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ConfirmSysexceptionListDialogRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEarTag = null;
    target.categryTv = null;
    target.shedFoldTv = null;
    target.myRecyclerview = null;
  }
}

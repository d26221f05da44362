/*
 * Finds the views of one exception-sheep row by id in the inflated row and stores them in the
 * holder's fields, so the adapter can set them on each bind. The unbind method clears them and the
 * held holder.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SysCaculExceptionListRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SysCaculExceptionListRecyclerviewAdapter.ViewHolder target;

  public SysCaculExceptionListRecyclerviewAdapter$ViewHolder_ViewBinding(
      SysCaculExceptionListRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Construction fails if an id is missing or its view has another class. The quoted field name
    // appears in that error.
    target.itemEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_ear_tag, "field 'itemEarTag'", EarTagView.class);
    target.oneTagTv = Utils.findRequiredViewAsType(source, R.id.one_tag_tv, "field 'oneTagTv'", TextView.class);
    target.towTagTv = Utils.findRequiredViewAsType(source, R.id.tow_tag_tv, "field 'towTagTv'", TextView.class);
    target.threeTagTv = Utils.findRequiredViewAsType(source, R.id.three_tag_tv, "field 'threeTagTv'", TextView.class);
    target.fourTagTv = Utils.findRequiredViewAsType(source, R.id.four_tag_tv, "field 'fourTagTv'", TextView.class);
    target.shedFoldTv = Utils.findRequiredViewAsType(source, R.id.shed_fold_tv, "field 'shedFoldTv'", TextView.class);
    // The nested reason list is found under confirm_dialog_list in the row layout.
    target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.confirm_dialog_list, "field 'myRecyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    SysCaculExceptionListRecyclerviewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears the held holder before nulling
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEarTag = null;
    target.oneTagTv = null;
    target.towTagTv = null;
    target.threeTagTv = null;
    target.fourTagTv = null;
    target.shedFoldTv = null;
    target.myRecyclerview = null;
  }
}

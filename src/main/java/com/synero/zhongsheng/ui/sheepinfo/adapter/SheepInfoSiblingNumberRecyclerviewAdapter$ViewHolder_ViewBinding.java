/*
 * Binds the ear tag view and delete icon of the sibling row holder to their views, and releases
 * both on unbind, which throws if called a second time.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepInfoSiblingNumberRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepInfoSiblingNumberRecyclerviewAdapter.ViewHolder target;

  public SheepInfoSiblingNumberRecyclerviewAdapter$ViewHolder_ViewBinding(
      SheepInfoSiblingNumberRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, when the row layout lacks the id or holds a view of
    // another type.
    target.singleEarTagView = Utils.findRequiredViewAsType(source, R.id.single_eartag_view, "field 'singleEarTagView'", EarTagView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SheepInfoSiblingNumberRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleEarTagView = null;
    target.delete = null;
  }
}

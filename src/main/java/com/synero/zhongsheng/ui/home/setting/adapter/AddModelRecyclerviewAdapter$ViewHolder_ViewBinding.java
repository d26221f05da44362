/*
 * Fills the title TextView and CheckBox fields of an AddModelRecyclerviewAdapter row holder from
 * its item view, and nulls them again on unbind, which throws if called twice. No listener is
 * attached here; the adapter attaches one on each bind.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddModelRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddModelRecyclerviewAdapter.ViewHolder holder;

  public AddModelRecyclerviewAdapter$ViewHolder_ViewBinding(AddModelRecyclerviewAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Both views are required: a row layout that lacks either id, or holds the wrong view type,
    // throws while the holder is being constructed.
    holder.modelTitleTv = Utils.findRequiredViewAsType(source, R.id.model_title_tv, "field 'modelTitleTv'", TextView.class);
    holder.modelCb = Utils.findRequiredViewAsType(source, R.id.model_cb, "field 'modelCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddModelRecyclerviewAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.modelTitleTv = null;
    holder.modelCb = null;
  }
}

/*
 * Fills the category-name TextView and delete ImageView fields of an
 * AlreadyExistCategoryListAdapter row holder from its item view. unbind nulls both fields and
 * throws if it is called a second time. The delete click listener is attached by the adapter, not
 * here.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AlreadyExistCategoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlreadyExistCategoryListAdapter.ViewHolder holder;

  public AlreadyExistCategoryListAdapter$ViewHolder_ViewBinding(
      AlreadyExistCategoryListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Both views are required: a missing id or a view of the wrong type throws while the holder is
    // being built.
    holder.itemAlreadyCategory = Utils.findRequiredViewAsType(source, R.id.item_already_category, "field 'itemAlreadyCategory'", TextView.class);
    holder.deleteAlreadyCategory = Utils.findRequiredViewAsType(source, R.id.delete_already_category, "field 'deleteAlreadyCategory'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlreadyExistCategoryListAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.itemAlreadyCategory = null;
    holder.deleteAlreadyCategory = null;
  }
}

/*
 * Fills the four view fields of an ItemChildNewMaterialAddRlAdapter row holder by looking each one
 * up by ID in the row view, and unbind clears them again. unbind may run only once.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemChildNewMaterialAddRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemChildNewMaterialAddRlAdapter.ViewHolder target;

  public ItemChildNewMaterialAddRlAdapter$ViewHolder_ViewBinding(
      ItemChildNewMaterialAddRlAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the ID is absent or the view has another class, so the layout must contain all
    // four IDs.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.contentLinear = Utils.findRequiredViewAsType(source, R.id.content_linear, "field 'contentLinear'", LinearLayout.class);
    target.addIv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'addIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemChildNewMaterialAddRlAdapter.ViewHolder target = this.target;
    // A repeated unbind reaches this line because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.deleteIv = null;
    target.contentLinear = null;
    target.addIv = null;
  }
}

/*
 * Binds the six views of a NewMaterialAddRlAdapter.ViewHolder: the category title, the delete
 * icon, the nested MyRecyclerview, the content area, the add button and the add area. Each lookup
 * throws if its ID is missing or the view has another class; unbind nulls all six fields and
 * throws on a second call.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class NewMaterialAddRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewMaterialAddRlAdapter.ViewHolder target;

  public NewMaterialAddRlAdapter$ViewHolder_ViewBinding(NewMaterialAddRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bigClassicTv = Utils.findRequiredViewAsType(source, R.id.big_classic_tv, "field 'bigClassicTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    // The view under small_classic_rl must be a MyRecyclerview, or the typed lookup fails.
    target.smallClassicRl = Utils.findRequiredViewAsType(source, R.id.small_classic_rl, "field 'smallClassicRl'", MyRecyclerview.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.outActionAdd = Utils.findRequiredViewAsType(source, R.id.out_action_add, "field 'outActionAdd'", ImageButton.class);
    target.addLayout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'addLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewMaterialAddRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigClassicTv = null;
    target.deleteIv = null;
    target.smallClassicRl = null;
    target.contentLayout = null;
    target.outActionAdd = null;
    target.addLayout = null;
  }
}

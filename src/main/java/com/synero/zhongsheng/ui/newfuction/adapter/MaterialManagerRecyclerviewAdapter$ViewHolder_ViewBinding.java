/*
 * Binds the material manager adapter's item holder to its views: the constructor finds the icon
 * and the label by id and stores them in the holder, and unbind nulls them.
 */
package com.synero.zhongsheng.ui.newfuction.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialManagerRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialManagerRecyclerviewAdapter.ViewHolder target;

  public MaterialManagerRecyclerviewAdapter$ViewHolder_ViewBinding(
      MaterialManagerRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.newHomeContentIv = Utils.findRequiredViewAsType(source, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class);
    target.newHomeContentTv = Utils.findRequiredViewAsType(source, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialManagerRecyclerviewAdapter.ViewHolder target = this.target;
    // A second call finds the target already cleared and throws here, so each binding can be
    // undone once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newHomeContentIv = null;
    target.newHomeContentTv = null;
  }
}

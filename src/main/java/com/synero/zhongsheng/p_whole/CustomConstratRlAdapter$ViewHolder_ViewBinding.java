/*
 * ButterKnife binding for CustomConstratRlAdapter.ViewHolder: the constructor finds the name text
 * and the delete icon in the item view and assigns them to the holder, and unbind sets both back
 * to null.
 */
package com.synero.zhongsheng.p_whole;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CustomConstratRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomConstratRlAdapter.ViewHolder target;

  public CustomConstratRlAdapter$ViewHolder_ViewBinding(CustomConstratRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomConstratRlAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
    target.deleteIv = null;
  }
}

/*
 * Binds the single text view of a NeedGroupFoldListAdapter row by id and nulls it on unbind. The
 * lookup is required, so a layout without that id fails when the holder is built, and a second
 * unbind throws.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NeedGroupFoldListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedGroupFoldListAdapter.ViewHolder target;

  public NeedGroupFoldListAdapter$ViewHolder_ViewBinding(NeedGroupFoldListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    NeedGroupFoldListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}

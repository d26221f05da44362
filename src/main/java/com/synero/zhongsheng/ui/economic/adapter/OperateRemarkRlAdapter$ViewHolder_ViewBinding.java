/*
 * Binds the single text view of an OperateRemarkRlAdapter.ViewHolder from its row and clears it on
 * unbind. A missing or wrongly typed view throws at construction, and a second unbind throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class OperateRemarkRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OperateRemarkRlAdapter.ViewHolder target;

  public OperateRemarkRlAdapter$ViewHolder_ViewBinding(OperateRemarkRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    OperateRemarkRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}

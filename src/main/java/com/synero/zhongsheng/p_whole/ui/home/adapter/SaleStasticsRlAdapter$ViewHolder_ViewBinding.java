/*
 * Attaches the sale-statistics row holder to its single TextView and detaches it on unbind. A
 * missing or wrongly typed view makes binding throw.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SaleStasticsRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleStasticsRlAdapter.ViewHolder target;

  public SaleStasticsRlAdapter$ViewHolder_ViewBinding(SaleStasticsRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleStasticsRlAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}

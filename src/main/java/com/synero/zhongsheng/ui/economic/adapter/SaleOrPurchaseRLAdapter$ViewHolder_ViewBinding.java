/*
 * Connects the title, money and unit TextViews and the nested MyRecyclerview of
 * SaleOrPurchaseRLAdapter.ViewHolder to views in a row by id, throwing when any is missing or has
 * another class. unbind nulls all four fields and throws IllegalStateException on a repeated call,
 * because target is cleared first.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class SaleOrPurchaseRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleOrPurchaseRLAdapter.ViewHolder target;

  public SaleOrPurchaseRLAdapter$ViewHolder_ViewBinding(SaleOrPurchaseRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.titleTagTv = Utils.findRequiredViewAsType(source, R.id.title_tag_tv, "field 'titleTagTv'", TextView.class);
    target.moneyNumTv = Utils.findRequiredViewAsType(source, R.id.money_num_tv, "field 'moneyNumTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unitTv'", TextView.class);
    // The nested list is given its adapter and layout manager later, on each bind.
    target.classicalRl = Utils.findRequiredViewAsType(source, R.id.classical_rl, "field 'classicalRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    SaleOrPurchaseRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTagTv = null;
    target.moneyNumTv = null;
    target.unitTv = null;
    target.classicalRl = null;
  }
}

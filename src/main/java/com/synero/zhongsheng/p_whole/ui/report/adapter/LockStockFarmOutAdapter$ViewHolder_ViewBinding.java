/*
 * Binds the company name text and the nested MyRecyclerview of a
 * LockStockFarmOutAdapter.ViewHolder from its row view, and nulls both on unbind; a second unbind
 * throws.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class LockStockFarmOutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LockStockFarmOutAdapter.ViewHolder target;

  public LockStockFarmOutAdapter$ViewHolder_ViewBinding(LockStockFarmOutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    // The nested list must be a MyRecyclerview under child_rl, or this lookup throws.
    target.childRl = Utils.findRequiredViewAsType(source, R.id.child_rl, "field 'childRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    LockStockFarmOutAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyTv = null;
    target.childRl = null;
  }
}

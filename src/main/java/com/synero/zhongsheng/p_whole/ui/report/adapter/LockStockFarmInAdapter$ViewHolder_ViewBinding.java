/*
 * Assigns the three view fields of a LockStockFarmInAdapter.ViewHolder from its row view at
 * construction, and nulls them in unbind, which throws if called twice.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LockStockFarmInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LockStockFarmInAdapter.ViewHolder target;

  public LockStockFarmInAdapter$ViewHolder_ViewBinding(LockStockFarmInAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or its view is not of the stated
    // class; the quoted field name goes into that error message.
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.selectCb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'selectCb'", ImageView.class);
  }

  @Override
  public void unbind() {
    LockStockFarmInAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyTv = null;
    target.stateTv = null;
    target.selectCb = null;
  }
}

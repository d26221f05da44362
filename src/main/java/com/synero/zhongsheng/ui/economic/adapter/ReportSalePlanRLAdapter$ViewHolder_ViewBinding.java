/*
 * Connects one sale plan row to the fields of ReportSalePlanRLAdapter.ViewHolder: the type label,
 * the number and money EditTexts, and the already-sold TextView. The constructor finds each view
 * by resource id, and Utils.findRequiredViewAsType throws if one is missing or has a different
 * type. unbind puts null in those four fields once.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportSalePlanRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private ReportSalePlanRLAdapter.ViewHolder target;

  public ReportSalePlanRLAdapter$ViewHolder_ViewBinding(ReportSalePlanRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.reportSaleNumEt = Utils.findRequiredViewAsType(source, R.id.report_sale_num_et, "field 'reportSaleNumEt'", EditText.class);
    target.reportSaleMoneyNumEt = Utils.findRequiredViewAsType(source, R.id.report_sale_money_num_et, "field 'reportSaleMoneyNumEt'", EditText.class);
    target.alreadySaleNumTv = Utils.findRequiredViewAsType(source, R.id.already_sale_num_tv, "field 'alreadySaleNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportSalePlanRLAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.reportSaleNumEt = null;
    target.reportSaleMoneyNumEt = null;
    target.alreadySaleNumTv = null;
  }
}

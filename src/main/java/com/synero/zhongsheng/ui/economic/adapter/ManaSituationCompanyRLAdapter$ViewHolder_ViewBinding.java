/*
 * Wires the row views of the company list's ViewHolder and later releases them. The constructor
 * looks up each view by ID inside the inflated row and stores it in the matching holder field.
 * unbind clears the same fields so the holder stops referencing the row views. One binding
 * instance serves one holder, and unbind may run only once.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ManaSituationCompanyRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ManaSituationCompanyRLAdapter.ViewHolder target;

  public ManaSituationCompanyRLAdapter$ViewHolder_ViewBinding(ManaSituationCompanyRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the row or the view is not of the
    // requested class, naming the field in the message, so a layout change fails here instead of
    // leaving a null field.
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyOutTotalDecTv = Utils.findRequiredViewAsType(source, R.id.company_out_total_dec_tv, "field 'companyOutTotalDecTv'", TextView.class);
    target.companyOutTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.company_out_total_money_tv, "field 'companyOutTotalMoneyTv'", TextView.class);
    target.companyOutTotalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.company_out_total_money_unit_tv, "field 'companyOutTotalMoneyUnitTv'", TextView.class);
    target.companyInTotalDecTv = Utils.findRequiredViewAsType(source, R.id.company_in_total_dec_tv, "field 'companyInTotalDecTv'", TextView.class);
    target.companyInTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.company_in_total_money_tv, "field 'companyInTotalMoneyTv'", TextView.class);
    target.companyInTotalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.company_in_total_money_unit_tv, "field 'companyInTotalMoneyUnitTv'", TextView.class);
    target.companyProcurementTv = Utils.findRequiredViewAsType(source, R.id.company_procurement_tv, "field 'companyProcurementTv'", TextView.class);
    target.procurementRl = Utils.findRequiredViewAsType(source, R.id.procurement_rl, "field 'procurementRl'", MyRecyclerview.class);
    target.companySaleTv = Utils.findRequiredViewAsType(source, R.id.company_sale_tv, "field 'companySaleTv'", TextView.class);
    target.saleRl = Utils.findRequiredViewAsType(source, R.id.sale_rl, "field 'saleRl'", MyRecyclerview.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'detailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ManaSituationCompanyRLAdapter.ViewHolder target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.companyNameTv = null;
    target.companyOutTotalDecTv = null;
    target.companyOutTotalMoneyTv = null;
    target.companyOutTotalMoneyUnitTv = null;
    target.companyInTotalDecTv = null;
    target.companyInTotalMoneyTv = null;
    target.companyInTotalMoneyUnitTv = null;
    target.companyProcurementTv = null;
    target.procurementRl = null;
    target.companySaleTv = null;
    target.saleRl = null;
    target.detailTv = null;
  }
}

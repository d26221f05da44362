/*
 * Attaches the row views of a CompanyRLAdapter.ViewHolder. The constructor looks up five views by
 * id in the inflated row and writes them into the holder's fields, and unbind nulls those fields
 * and forgets the target. ButterKnife.bind, called from the holder's constructor, creates this
 * binding, so the views are ready before onBindViewHolder runs.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class CompanyRLAdapter$ViewHolder_ViewBinding implements Unbinder {
   private CompanyRLAdapter.ViewHolder target;

   public CompanyRLAdapter$ViewHolder_ViewBinding(final CompanyRLAdapter.ViewHolder target, View source) {
      this.target = target;
      // A lookup fails with an exception naming the quoted field if the id is absent from the row
      // or the view is not the requested type.
      target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
      target.companyTotalDecTv = Utils.findRequiredViewAsType(source, R.id.company_total_dec_tv, "field 'companyTotalDecTv'", TextView.class);
      target.companyTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.company_total_money_tv, "field 'companyTotalMoneyTv'", TextView.class);
      target.companyTotalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.company_total_money_unit_tv, "field 'companyTotalMoneyUnitTv'", TextView.class);
      target.branchOfficeRl = Utils.findRequiredViewAsType(source, R.id.branch_office_rl, "field 'branchOfficeRl'", MyRecyclerview.class);
   }

   @Override
   public void unbind() {
      CompanyRLAdapter.ViewHolder target = this.target;
      // After the first unbind the target is null, so any further call throws here.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.companyNameTv = null;
         target.companyTotalDecTv = null;
         target.companyTotalMoneyTv = null;
         target.companyTotalMoneyUnitTv = null;
         target.branchOfficeRl = null;
      }
   }
}

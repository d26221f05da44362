/*
 * Binds a CompanyTypeIncomeRLAdapter.ViewHolder to its row: the constructor resolves five views by
 * id inside the branch office row and sets them on the holder, and unbind releases them by nulling
 * each field and the target. ButterKnife.bind in the holder's constructor instantiates this
 * binding, so the views exist before any row data is applied.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class CompanyTypeIncomeRLAdapter$ViewHolder_ViewBinding implements Unbinder {
   private CompanyTypeIncomeRLAdapter.ViewHolder target;

   public CompanyTypeIncomeRLAdapter$ViewHolder_ViewBinding(final CompanyTypeIncomeRLAdapter.ViewHolder target, View source) {
      this.target = target;
      // ButterKnife throws, citing the quoted field, when the id cannot be found in the row or the
      // found view is of a different type.
      target.branchOfficeNameTv = Utils.findRequiredViewAsType(source, R.id.branch_office_name_tv, "field 'branchOfficeNameTv'", TextView.class);
      target.branchTotalDecTv = Utils.findRequiredViewAsType(source, R.id.branch_total_dec_tv, "field 'branchTotalDecTv'", TextView.class);
      target.branchTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.branch_total_money_tv, "field 'branchTotalMoneyTv'", TextView.class);
      target.branchTotalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.branch_total_money_unit_tv, "field 'branchTotalMoneyUnitTv'", TextView.class);
      target.largeClassRl = Utils.findRequiredViewAsType(source, R.id.large_class_rl, "field 'largeClassRl'", MyRecyclerview.class);
   }

   @Override
   public void unbind() {
      CompanyTypeIncomeRLAdapter.ViewHolder target = this.target;
      // Once unbind has run the target is null, and calling it again throws this exception.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.branchOfficeNameTv = null;
         target.branchTotalDecTv = null;
         target.branchTotalMoneyTv = null;
         target.branchTotalMoneyUnitTv = null;
         target.largeClassRl = null;
      }
   }
}

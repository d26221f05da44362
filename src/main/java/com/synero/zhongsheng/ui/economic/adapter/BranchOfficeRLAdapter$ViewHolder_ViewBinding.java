/*
 * Finds the five views of one branch-office row by resource id and stores them in the ViewHolder,
 * then sets them back to null on unbind. The views include the MyRecyclerview that holds the row's
 * nested list. Any required view that is missing or of another type makes the lookup throw.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BranchOfficeRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BranchOfficeRLAdapter.ViewHolder target;

  public BranchOfficeRLAdapter$ViewHolder_ViewBinding(BranchOfficeRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.branchOfficeNameTv = Utils.findRequiredViewAsType(source, R.id.branch_office_name_tv, "field 'branchOfficeNameTv'", TextView.class);
    target.branchTotalDecTv = Utils.findRequiredViewAsType(source, R.id.branch_total_dec_tv, "field 'branchTotalDecTv'", TextView.class);
    target.branchTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.branch_total_money_tv, "field 'branchTotalMoneyTv'", TextView.class);
    target.branchTotalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.branch_total_money_unit_tv, "field 'branchTotalMoneyUnitTv'", TextView.class);
    target.largeClassRl = Utils.findRequiredViewAsType(source, R.id.large_class_rl, "field 'largeClassRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    BranchOfficeRLAdapter.ViewHolder target = this.target;
    // Once target is cleared, a repeated unbind throws, so the holder's views are released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchOfficeNameTv = null;
    target.branchTotalDecTv = null;
    target.branchTotalMoneyTv = null;
    target.branchTotalMoneyUnitTv = null;
    target.largeClassRl = null;
  }
}

/*
 * Binds ReportReviewedSaleOrPurchaseActivity's view fields to views found under a source view, and
 * routes submit-button clicks to onViewClicked. The constructor does all the lookups and attaches
 * the listener. unbind clears the fields and detaches the listener, and it may be called only
 * once.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportReviewedSaleOrPurchaseActivity_ViewBinding implements Unbinder {
  private ReportReviewedSaleOrPurchaseActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View submitView;

  public ReportReviewedSaleOrPurchaseActivity_ViewBinding(
      final ReportReviewedSaleOrPurchaseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that failure.
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.companyTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.company_total_money_tv, "field 'companyTotalMoneyTv'", TextView.class);
    target.companyTotalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.company_total_money_unit_tv, "field 'companyTotalMoneyUnitTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.dataRl = Utils.findRequiredViewAsType(source, R.id.data_rl, "field 'dataRl'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and forwards the rest to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportReviewedSaleOrPurchaseActivity target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeNameTv = null;
    target.companyTotalMoneyTv = null;
    target.companyTotalMoneyUnitTv = null;
    target.timeTv = null;
    target.dataRl = null;
    target.submitBtn = null;

    // Detaching the listener stops the button from calling back into the released target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

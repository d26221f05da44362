/*
 * ButterKnife binder for AccessSalePlanListRLAdapter.ViewHolder. The constructor finds the six
 * text views of item_sale_plan_list in the row view and assigns them to the holder's fields, and
 * unbind sets all six back to null so the holder no longer refers to the views.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AccessSalePlanListRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AccessSalePlanListRLAdapter.ViewHolder target;

  public AccessSalePlanListRLAdapter$ViewHolder_ViewBinding(AccessSalePlanListRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view is not a TextView, so the layout must contain all six ids.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.currentMonthPlanTv = Utils.findRequiredViewAsType(source, R.id.current_month_plan_tv, "field 'currentMonthPlanTv'", TextView.class);
    target.currentMonthTrueTv = Utils.findRequiredViewAsType(source, R.id.current_month_true_tv, "field 'currentMonthTrueTv'", TextView.class);
    target.currentMonthRateTv = Utils.findRequiredViewAsType(source, R.id.current_month_rate_tv, "field 'currentMonthRateTv'", TextView.class);
    target.nextMonthPlanTv = Utils.findRequiredViewAsType(source, R.id.next_month_plan_tv, "field 'nextMonthPlanTv'", TextView.class);
    target.nextMonthDateTv = Utils.findRequiredViewAsType(source, R.id.next_month_date_tv, "field 'nextMonthDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccessSalePlanListRLAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.currentMonthPlanTv = null;
    target.currentMonthTrueTv = null;
    target.currentMonthRateTv = null;
    target.nextMonthPlanTv = null;
    target.nextMonthDateTv = null;
  }
}

/*
 * Connects each TextView field of a SalePlanListRLAdapter.ViewHolder to its view in an inflated
 * row, and later releases those views. The constructor looks up all six views by id under source
 * and assigns them to the holder. unbind clears them and may be called only once, because it nulls
 * target and throws on a second call.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SalePlanListRLAdapter$ViewHolder_ViewBinding implements Unbinder
{
  /**
   * Holder being filled. It is set in the constructor and nulled by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private SalePlanListRLAdapter.ViewHolder target;

  public SalePlanListRLAdapter$ViewHolder_ViewBinding(SalePlanListRLAdapter.ViewHolder target,
      View source)
  {
    this.target = target;
    
    // Each lookup throws, naming the field, if the id is missing or the view is not a TextView.
    // The row layout must therefore contain all six ids.
    target.typeTv = Utils.findRequiredViewAsType(source, R
            .id.type_tv, "field 'typeTv'", TextView.class);
    target.currentMonthPlanTv = Utils.findRequiredViewAsType(source, R
            .id.current_month_plan_tv, "field 'currentMonthPlanTv'", TextView.class);
    target.currentMonthTrueTv = Utils.findRequiredViewAsType(source, R
            .id.current_month_true_tv, "field 'currentMonthTrueTv'", TextView.class);
    target.currentMonthRateTv = Utils.findRequiredViewAsType(source, R
            .id.current_month_rate_tv, "field 'currentMonthRateTv'", TextView.class);
    target.nextMonthPlanTv = Utils.findRequiredViewAsType(source, R
      .id.next_month_plan_tv, "field 'nextMonthPlanTv'", TextView.class);
    target.nextMonthDateTv = Utils.findRequiredViewAsType(source, R
      .id.next_month_date_tv, "field 'nextMonthDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SalePlanListRLAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Dropping every view reference lets the holder outlive its row without keeping the views
    // reachable through these fields.
    target.typeTv = null;
    target.currentMonthPlanTv = null;
    target.currentMonthTrueTv = null;
    target.currentMonthRateTv = null;
    target.nextMonthPlanTv = null;
    target.nextMonthDateTv = null;
  }
}

/*
 * Finds the five views of one sale-plan row by resource id and stores them in the ViewHolder;
 * unbind sets them back to null. The views include the editable next-month field, the date text
 * and the clickable layout around it. A required view that is missing or of another type makes the
 * lookup throw.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddSalePlanRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddSalePlanRLAdapter.ViewHolder target;

  public AddSalePlanRLAdapter$ViewHolder_ViewBinding(AddSalePlanRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.currentMonthPlanTv = Utils.findRequiredViewAsType(source, R.id.current_month_plan_tv, "field 'currentMonthPlanTv'", TextView.class);
    target.nextMonthPlanTv = Utils.findRequiredViewAsType(source, R.id.next_month_plan_tv, "field 'nextMonthPlanTv'", EditText.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddSalePlanRLAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind call throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.currentMonthPlanTv = null;
    target.nextMonthPlanTv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
  }
}

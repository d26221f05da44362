/*
 * Looks up the four views of one access sale-plan row by resource id and stores them in the
 * ViewHolder's fields, then sets those fields back to null when unbind is called. A required view
 * that is missing or of another type makes the lookup throw.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddAccessSalePlanRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAccessSalePlanRLAdapter.ViewHolder target;

  public AddAccessSalePlanRLAdapter$ViewHolder_ViewBinding(AddAccessSalePlanRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.currentMonthMaybeTv = Utils.findRequiredViewAsType(source, R.id.current_month_maybe_tv, "field 'currentMonthMaybeTv'", TextView.class);
    target.currentAlreadyTv = Utils.findRequiredViewAsType(source, R.id.current_already_tv, "field 'currentAlreadyTv'", TextView.class);
    target.nowPlanTv = Utils.findRequiredViewAsType(source, R.id.now_plan_tv, "field 'nowPlanTv'", EditText.class);
  }

  @Override
  public void unbind() {
    AddAccessSalePlanRLAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind call throw, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.currentMonthMaybeTv = null;
    target.currentAlreadyTv = null;
    target.nowPlanTv = null;
  }
}

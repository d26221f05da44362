/*
 * Looks up ShowPlanTaskDialog's ten bound text views and layouts in source by resource id, assigns
 * them to the dialog's fields, and nulls them all again on unbind.
 */
package com.synero.zhongsheng.p_whole;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ShowPlanTaskDialog_ViewBinding implements Unbinder {
  private ShowPlanTaskDialog target;

  /**
   * Each findRequiredViewAsType throws if its id is absent from source or names a view of another
   * class, and puts the quoted field name in its error message, so every id listed here must stay
   * in the dialog's layout or binding fails.
   */
  public ShowPlanTaskDialog_ViewBinding(ShowPlanTaskDialog target, View source) {
    this.target = target;

    target.planTaskTitleTv = Utils.findRequiredViewAsType(source, R.id.plan_task_title_tv, "field 'planTaskTitleTv'", TextView.class);
    target.warmPlanTaskTv = Utils.findRequiredViewAsType(source, R.id.warm_plan_task_tv, "field 'warmPlanTaskTv'", TextView.class);
    target.lastMonthTitleTv = Utils.findRequiredViewAsType(source, R.id.last_month_title_tv, "field 'lastMonthTitleTv'", TextView.class);
    target.lastMonthDataTv = Utils.findRequiredViewAsType(source, R.id.last_month_data_tv, "field 'lastMonthDataTv'", TextView.class);
    target.lastMonthLayout = Utils.findRequiredViewAsType(source, R.id.last_month_layout, "field 'lastMonthLayout'", LinearLayout.class);
    target.currentMonthTitleTv = Utils.findRequiredViewAsType(source, R.id.current_month_title_tv, "field 'currentMonthTitleTv'", TextView.class);
    target.currentMonthDataTv = Utils.findRequiredViewAsType(source, R.id.current_month_data_tv, "field 'currentMonthDataTv'", TextView.class);
    target.beyondFarmDataTv = Utils.findRequiredViewAsType(source, R.id.beyond_farm_data_tv, "field 'beyondFarmDataTv'", TextView.class);
    target.currentMonthLayout = Utils.findRequiredViewAsType(source, R.id.current_month_layout, "field 'currentMonthLayout'", LinearLayout.class);
    target.beyondFarmLayout = Utils.findRequiredViewAsType(source, R.id.beyond_farm_layout, "field 'beyondFarmLayout'", LinearLayout.class);
  }

  /**
   * unbind works only once: it reads and clears target before touching the fields, so a second
   * call finds null and throws instead of clearing again. Nulling every field drops the dialog's
   * references to its views.
   */
  @Override
  public void unbind() {
    ShowPlanTaskDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.planTaskTitleTv = null;
    target.warmPlanTaskTv = null;
    target.lastMonthTitleTv = null;
    target.lastMonthDataTv = null;
    target.lastMonthLayout = null;
    target.currentMonthTitleTv = null;
    target.currentMonthDataTv = null;
    target.beyondFarmDataTv = null;
    target.currentMonthLayout = null;
    target.beyondFarmLayout = null;
  }
}

/*
 * Fills the sale plan list screen's view fields from the inflated layout and clears them again on
 * unbind. Unlike the report screen's binding, it installs no click handlers: the activity attaches
 * the date row's listener itself, so unbind only has fields to clear.
 */
package com.synero.zhongsheng.ui.economic.sale_plan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SalePlanListActivity_ViewBinding implements Unbinder {

  private SalePlanListActivity target;

  /**
   * Runs once per bind. Every field is required, so a layout that lacks one of these ids, or
   * declares a view of another class, fails here with an exception naming the field, rather than
   * leaving a null for later code.
   */
  public SalePlanListActivity_ViewBinding(SalePlanListActivity target, View view) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(view, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(view, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.currentPlanTv = Utils.findRequiredViewAsType(view, R.id.current_plan_tv, "field 'currentPlanTv'", TextView.class);
    target.currentTrueTv = Utils.findRequiredViewAsType(view, R.id.current_true_tv, "field 'currentTrueTv'", TextView.class);
    target.currentCompleteTv = Utils.findRequiredViewAsType(view, R.id.current_complete_tv, "field 'currentCompleteTv'", TextView.class);
    target.nextPlanTv = Utils.findRequiredViewAsType(view, R.id.next_plan_tv, "field 'nextPlanTv'", TextView.class);
    target.nextPlanDateTv = Utils.findRequiredViewAsType(view, R.id.next_plan_date_tv, "field 'nextPlanDateTv'", TextView.class);
    target.oneTitleTag = Utils.findRequiredViewAsType(view, R.id.one_title_tag, "field 'oneTitleTag'", TextView.class);
    target.towTitleTag = Utils.findRequiredViewAsType(view, R.id.tow_title_tag, "field 'towTitleTag'", TextView.class);
    target.threeTitleTag = Utils.findRequiredViewAsType(view, R.id.three_title_tag, "field 'threeTitleTag'", TextView.class);
    target.fourTitleTag = Utils.findRequiredViewAsType(view, R.id.four_title_tag, "field 'fourTitleTag'", TextView.class);
    target.fiveTitleTag = Utils.findRequiredViewAsType(view, R.id.five_title_tag, "field 'fiveTitleTag'", TextView.class);
    // The access list must be declared in the layout as MyRecyclerview, not as a plain
    // RecyclerView, or this typed lookup fails.
    target.accessRecyclerview = Utils.findRequiredViewAsType(view, R.id.access_recyclerview, "field 'accessRecyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    SalePlanListActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so this check stops every
    // later call.
    if (null == target) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // From here on the activity sees null in all of these fields, so any code that can run after
    // unbind must check for it.
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.currentPlanTv = null;
    target.currentTrueTv = null;
    target.currentCompleteTv = null;
    target.nextPlanTv = null;
    target.nextPlanDateTv = null;
    target.oneTitleTag = null;
    target.towTitleTag = null;
    target.threeTitleTag = null;
    target.fourTitleTag = null;
    target.fiveTitleTag = null;
    target.accessRecyclerview = null;

  }
}

/*
 * Links WeaningParentRecyclerViewAdapter$ViewHolder's fields to the views under source by id and
 * type. unbind reverses this once and throws on any later call.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.junmu.zy.R;

public class WeaningParentRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeaningParentRecyclerViewAdapter$ViewHolder target;

  public WeaningParentRecyclerViewAdapter$ViewHolder_ViewBinding(WeaningParentRecyclerViewAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.itemMatingPlanTimeTag = Utils.findRequiredViewAsType(source, R.id.item_mating_plan_time_tag, "field 'itemMatingPlanTimeTag'", TextView.class);
    target.foldDistributionNum = Utils.findRequiredViewAsType(source, R.id.fold_distribution_num, "field 'foldDistributionNum'", TextView.class);
    // The itemMyrecycler field is bound to the child_ecpandablelist id and must be a
    // CustomExpandableListView, not a RecyclerView.
    target.itemMyrecycler = Utils.findRequiredViewAsType(source, R.id.child_ecpandablelist, "field 'itemMyrecycler'", CustomExpandableListView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields is what makes the second unbind call throw.
    WeaningParentRecyclerViewAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMatingPlanTimeTag = null;
    target.foldDistributionNum = null;
    target.itemMyrecycler = null;
  }
}

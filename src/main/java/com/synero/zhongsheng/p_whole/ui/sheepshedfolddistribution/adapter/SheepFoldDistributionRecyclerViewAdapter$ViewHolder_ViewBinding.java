/*
 * Binds a status-group row holder: its status label, its fold and sheep count line, and the
 * expandable shed list, each found by id and cast to its expected type. Unbind nulls all three and
 * drops the target, and a second unbind throws.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.CustomExpandableListView;
import com.junmu.zy.R;

public class SheepFoldDistributionRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepFoldDistributionRecyclerViewAdapter.ViewHolder target;
  
  public SheepFoldDistributionRecyclerViewAdapter$ViewHolder_ViewBinding(SheepFoldDistributionRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;
    target.itemMatingPlanTimeTag = Utils.findRequiredViewAsType(source, R.id.item_mating_plan_time_tag, "field 'itemMatingPlanTimeTag'", TextView.class);
    target.foldDistributionNum = Utils.findRequiredViewAsType(source, R.id.fold_distribution_num, "field 'foldDistributionNum'", TextView.class);
    // The field named itemMyrecycler is bound to the child_ecpandablelist view and typed as
    // CustomExpandableListView, so the layout must provide that type under that id.
    target.itemMyrecycler = Utils.findRequiredViewAsType(source, R.id.child_ecpandablelist, "field 'itemMyrecycler'", CustomExpandableListView.class);
  }
  
  @Override
  public void unbind() {
    SheepFoldDistributionRecyclerViewAdapter.ViewHolder viewHolder = this.target;
    if (viewHolder != null) {
      this.target = null;
      viewHolder.itemMatingPlanTimeTag = null;
      viewHolder.foldDistributionNum = null;
      viewHolder.itemMyrecycler = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

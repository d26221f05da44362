/*
 * Fills the twenty-one view fields of a mating plan row holder from its row view, and later clears
 * them again. The constructor looks up each view by resource id in source and stores it, cast to
 * the field's type, on the holder. It also keeps that holder. unbind uses the kept reference to
 * null every field and then drops it. Construction must come first, and unbind can succeed only
 * once per instance.
 */
package com.synero.zhongsheng.ui.matingplan.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class MatingPlanListFoldRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder between construction and unbind. A null value marks the bindings as
   * already cleared.
   */
  private MatingPlanListFoldRecyclerViewAdapter.ViewHolder viewHolder;

  /**
   * Each lookup throws if source has no view with that id, and the quoted string names the field
   * in that error. The ids and types here must match the holder's declared fields, because the
   * values are written to them directly.
   */
  @UiThread
  public MatingPlanListFoldRecyclerViewAdapter$ViewHolder_ViewBinding(MatingPlanListFoldRecyclerViewAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    viewHolder.itemMatingPlanTimeTag = Utils.findRequiredViewAsType(source, R.id.item_mating_plan_time_tag, "field 'itemMatingPlanTimeTag'", TextView.class);
    viewHolder.joinMatingFoldTv = Utils.findRequiredViewAsType(source, R.id.join_mating_fold_tv, "field 'joinMatingFoldTv'", TextView.class);
    // join_mating_ram is cast to the custom EarTagView, so the row layout must declare that view
    // type under this id.
    viewHolder.joinMatingRam = Utils.findRequiredViewAsType(source, R.id.join_mating_ram, "field 'joinMatingRam'", EarTagView.class);
    viewHolder.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    viewHolder.joinMatingEweNumTv = Utils.findRequiredViewAsType(source, R.id.join_mating_ewe_num_tv, "field 'joinMatingEweNumTv'", TextView.class);
    viewHolder.adjustmentTurnIn = Utils.findRequiredViewAsType(source, R.id.adjustment_turn_in, "field 'adjustmentTurnIn'", TextView.class);
    viewHolder.adjustmentTurnInNum = Utils.findRequiredViewAsType(source, R.id.adjustment_turn_in_num, "field 'adjustmentTurnInNum'", TextView.class);
    viewHolder.adjustmentTurnOut = Utils.findRequiredViewAsType(source, R.id.adjustment_turn_out, "field 'adjustmentTurnOut'", TextView.class);
    viewHolder.adjustmentTurnOutNum = Utils.findRequiredViewAsType(source, R.id.adjustment_turn_out_num, "field 'adjustmentTurnOutNum'", TextView.class);
    viewHolder.exactDateTv = Utils.findRequiredViewAsType(source, R.id.exact_date_tv, "field 'exactDateTv'", TextView.class);
    viewHolder.parityContent = Utils.findRequiredViewAsType(source, R.id.parity_content, "field 'parityContent'", TextView.class);
    viewHolder.startExecute = Utils.findRequiredViewAsType(source, R.id.start_execute, "field 'startExecute'", TextView.class);
    // update_plan and delete_plan are ImageViews and the three layouts below are LinearLayouts.
    // Every other field is a TextView.
    viewHolder.updatePlan = Utils.findRequiredViewAsType(source, R.id.update_plan, "field 'updatePlan'", ImageView.class);
    viewHolder.deletePlan = Utils.findRequiredViewAsType(source, R.id.delete_plan, "field 'deletePlan'", ImageView.class);
    viewHolder.turnInLayout = Utils.findRequiredViewAsType(source, R.id.turn_in_layout, "field 'turnInLayout'", LinearLayout.class);
    viewHolder.turnOutLayout = Utils.findRequiredViewAsType(source, R.id.turn_out_layout, "field 'turnOutLayout'", LinearLayout.class);
    viewHolder.joinMatingEweLayout = Utils.findRequiredViewAsType(source, R.id.join_mating_ewe_layout, "field 'joinMatingEweLayout'", LinearLayout.class);
    viewHolder.leftTime = Utils.findRequiredViewAsType(source, R.id.left_time, "field 'leftTime'", TextView.class);
    viewHolder.rightTime = Utils.findRequiredViewAsType(source, R.id.right_time, "field 'rightTime'", TextView.class);
    viewHolder.leftTimeBreeding = Utils.findRequiredViewAsType(source, R.id.left_time_breeding, "field 'leftTimeBreeding'", TextView.class);
    viewHolder.leftTimeAbsoluteBreeding = Utils.findRequiredViewAsType(source, R.id.left_time_absolute_breeding, "field 'leftTimeAbsoluteBreeding'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying into a local lets the kept field be nulled first while the same holder's fields are
    // still cleared below.
    MatingPlanListFoldRecyclerViewAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second call finds the field already null and throws instead of doing nothing.
    if(viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Clearing the kept reference before the views makes any later call take the throwing
      // branch.
      this.viewHolder = null;
      // After these assignments the holder no longer refers to any row view, and reading one of
      // its fields yields null.
      viewHolder.itemMatingPlanTimeTag = null;
      viewHolder.joinMatingFoldTv = null;
      viewHolder.joinMatingRam = null;
      viewHolder.stateTv = null;
      viewHolder.joinMatingEweNumTv = null;
      viewHolder.adjustmentTurnIn = null;
      viewHolder.adjustmentTurnInNum = null;
      viewHolder.adjustmentTurnOut = null;
      viewHolder.adjustmentTurnOutNum = null;
      viewHolder.exactDateTv = null;
      viewHolder.parityContent = null;
      viewHolder.startExecute = null;
      viewHolder.updatePlan = null;
      viewHolder.deletePlan = null;
      viewHolder.turnInLayout = null;
      viewHolder.turnOutLayout = null;
      viewHolder.joinMatingEweLayout = null;
      viewHolder.leftTime = null;
      viewHolder.rightTime = null;
      viewHolder.leftTimeBreeding = null;
      viewHolder.leftTimeAbsoluteBreeding = null;
    }
  }
}

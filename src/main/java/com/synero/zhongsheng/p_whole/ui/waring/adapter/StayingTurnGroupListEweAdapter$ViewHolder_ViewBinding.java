/*
 * Binds the ViewHolder's state tag, countdown text and nested shed list by id from the row view,
 * and nulls all three on unbind. A missing view, or one of another type, makes the lookup throw
 * and name the field.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StayingTurnGroupListEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StayingTurnGroupListEweAdapter.ViewHolder target;

  public StayingTurnGroupListEweAdapter$ViewHolder_ViewBinding(
      StayingTurnGroupListEweAdapter.ViewHolder target, View source) {
    this.target = target;

    // Uses the same row layout as StayingPregnancyListEweAdapter, so these ids match the ones its
    // holder binds.
    target.itemMatingPlanTimeTag = Utils.findRequiredViewAsType(source, R.id.item_mating_plan_time_tag, "field 'itemMatingPlanTimeTag'", TextView.class);
    target.foldTotalNum = Utils.findRequiredViewAsType(source, R.id.fold_total_num, "field 'foldTotalNum'", TextView.class);
    target.itemMyrecycler = Utils.findRequiredViewAsType(source, R.id.item_myrecycler, "field 'itemMyrecycler'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    StayingTurnGroupListEweAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMatingPlanTimeTag = null;
    target.foldTotalNum = null;
    target.itemMyrecycler = null;
  }
}

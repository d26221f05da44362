/*
 * Binds and releases the seven child views of a NoPregnancyAbnormalEweAdapter.ViewHolder row. The
 * constructor finds each view by id inside the inflated row and stores it in the holder's matching
 * field. unbind clears those fields again and may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NoPregnancyAbnormalEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoPregnancyAbnormalEweAdapter.ViewHolder target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType fails when the id is absent from source
   * or the view has another type, and the quoted field name goes into that error.
   */
  public NoPregnancyAbnormalEweAdapter$ViewHolder_ViewBinding(
      NoPregnancyAbnormalEweAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemNaturalBreedingStartEarTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'itemNaturalBreedingStartEarTag'", EarTagView.class);
    target.itemNoPregnancyAbnormalReason = Utils.findRequiredViewAsType(source, R.id.item_no_pregnancy_abnormal_reason, "field 'itemNoPregnancyAbnormalReason'", TextView.class);
    target.itemNoPregnancyCoefficient = Utils.findRequiredViewAsType(source, R.id.item_no_pregnancy_coefficient, "field 'itemNoPregnancyCoefficient'", TextView.class);
    target.itemAbnormalElimination = Utils.findRequiredViewAsType(source, R.id.item_abnormal_elimination, "field 'itemAbnormalElimination'", TextView.class);
    target.itemAbnormalTurnFold = Utils.findRequiredViewAsType(source, R.id.item_abnormal_turn_fold, "field 'itemAbnormalTurnFold'", TextView.class);
    target.itemAbnormalCancle = Utils.findRequiredViewAsType(source, R.id.item_abnormal_cancle, "field 'itemAbnormalCancle'", TextView.class);
    target.breedingList = Utils.findRequiredViewAsType(source, R.id.breding_list, "field 'breedingList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    NoPregnancyAbnormalEweAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null makes the holder drop its references to the row's views.
    target.itemNaturalBreedingStartEarTag = null;
    target.itemNoPregnancyAbnormalReason = null;
    target.itemNoPregnancyCoefficient = null;
    target.itemAbnormalElimination = null;
    target.itemAbnormalTurnFold = null;
    target.itemAbnormalCancle = null;
    target.breedingList = null;
  }
}

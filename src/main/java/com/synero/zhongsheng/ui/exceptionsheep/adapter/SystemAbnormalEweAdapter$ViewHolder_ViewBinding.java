/*
 * Looks up each widget of one SystemAbnormalEweAdapter row by its resource id, stores it in the
 * matching ViewHolder field, and later clears those fields again. The constructor must run once
 * per holder before onBindItem touches any field, and unbind may run only once after it.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SystemAbnormalEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SystemAbnormalEweAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, when the id is missing from the inflated row layout or
   * the view found there is not of the requested class. A layout edit that drops or retypes one of
   * these widgets therefore breaks row creation rather than a later bind.
   */
  public SystemAbnormalEweAdapter$ViewHolder_ViewBinding(SystemAbnormalEweAdapter.ViewHolder target,
      View source) {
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
    SystemAbnormalEweAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call hits this check and throws
    // instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNaturalBreedingStartEarTag = null;
    target.itemNoPregnancyAbnormalReason = null;
    target.itemNoPregnancyCoefficient = null;
    target.itemAbnormalElimination = null;
    target.itemAbnormalTurnFold = null;
    target.itemAbnormalCancle = null;
    target.breedingList = null;
  }
}

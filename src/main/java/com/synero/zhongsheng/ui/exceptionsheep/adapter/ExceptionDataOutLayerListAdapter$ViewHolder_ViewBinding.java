/*
 * Connects each view field of the adapter's row holder to its view in the inflated row by resource
 * id, and clears those references again in unbind(). The constructor does every lookup at once.
 * unbind() works only once per binding object: afterwards the holder's fields are null and a
 * second call fails.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ExceptionDataOutLayerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind() sets it to null so that a repeated call can be
   * detected.
   */
  private ExceptionDataOutLayerListAdapter.ViewHolder target;

  /**
   * Each lookup throws, naming the field, if source has no view with that id or the view is not of
   * the given class. So the row layout must contain all fourteen ids with matching view types.
   */
  public ExceptionDataOutLayerListAdapter$ViewHolder_ViewBinding(ExceptionDataOutLayerListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.fetalDistanceSheepcode = Utils.findRequiredViewAsType(source, R.id.fetal_distance_sheepcode, "field 'fetalDistanceSheepcode'", EarTagView.class);
    target.fetalDistanceMaxTag = Utils.findRequiredViewAsType(source, R.id.fetal_distance_max_tag, "field 'fetalDistanceMaxTag'", TextView.class);
    target.fetalDistanceMax = Utils.findRequiredViewAsType(source, R.id.fetal_distance_max, "field 'fetalDistanceMax'", TextView.class);
    target.categoryTag = Utils.findRequiredViewAsType(source, R.id.category_tag, "field 'categoryTag'", TextView.class);
    target.sheepInfoCategory = Utils.findRequiredViewAsType(source, R.id.sheep_info_category, "field 'sheepInfoCategory'", TextView.class);
    target.growthState = Utils.findRequiredViewAsType(source, R.id.growth_state, "field 'growthState'", TextView.class);
    target.sheepInfoGrowthStatus = Utils.findRequiredViewAsType(source, R.id.sheep_info_growth_status, "field 'sheepInfoGrowthStatus'", TextView.class);
    target.fetalNum = Utils.findRequiredViewAsType(source, R.id.fetal_num, "field 'fetalNum'", TextView.class);
    target.showHideState = Utils.findRequiredViewAsType(source, R.id.show_hide_state, "field 'showHideState'", TextView.class);
    target.fetalNumTag = Utils.findRequiredViewAsType(source, R.id.fetal_num_tag, "field 'fetalNumTag'", TextView.class);
    target.exceptionNumTv = Utils.findRequiredViewAsType(source, R.id.exception_num_tv, "field 'exceptionNumTv'", TextView.class);
    target.otherFetalDistanceLayout = Utils.findRequiredViewAsType(source, R.id.other_fetal_distance_layout, "field 'otherFetalDistanceLayout'", MyRecyclerview.class);
    target.checkItemCb = Utils.findRequiredViewAsType(source, R.id.check_item_cb, "field 'checkItemCb'", AppCompatCheckBox.class);
    target.fetalDistanceStateLayout = Utils.findRequiredViewAsType(source, R.id.fetal_distance_state_layout, "field 'fetalDistanceStateLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ExceptionDataOutLayerListAdapter.ViewHolder target = this.target;
    // A second unbind() finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    // Nulling the holder's view fields stops the holder from keeping the row views reachable once
    // it is unbound.
    target.fetalDistanceSheepcode = null;
    target.fetalDistanceMaxTag = null;
    target.fetalDistanceMax = null;
    target.categoryTag = null;
    target.sheepInfoCategory = null;
    target.growthState = null;
    target.sheepInfoGrowthStatus = null;
    target.fetalNum = null;
    target.showHideState = null;
    target.fetalNumTag = null;
    target.exceptionNumTv = null;
    target.otherFetalDistanceLayout = null;
    target.checkItemCb = null;
    target.fetalDistanceStateLayout = null;
  }
}

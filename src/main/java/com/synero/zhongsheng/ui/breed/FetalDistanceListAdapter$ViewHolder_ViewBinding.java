/*
 * Wires each widget field of one list-row holder to its view inside the inflated row, and later
 * clears those fields again. The constructor looks up every view by id in the source view, casts
 * it to the field's type and stores it on the target holder. unbind then nulls the same fields so
 * the holder no longer keeps its views. Both methods cover the same fields, so a field added to
 * one must also be added to the other.
 */
package com.synero.zhongsheng.ui.breed;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class FetalDistanceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private FetalDistanceListAdapter.ViewHolder target;

  public FetalDistanceListAdapter$ViewHolder_ViewBinding(FetalDistanceListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent from the source view or the view is
    // not of the given class; the quoted text names the field in that error.
    target.fetalDistanceSheepcode = Utils.findRequiredViewAsType(source, R.id.fetal_distance_sheepcode, "field 'fetalDistanceSheepcode'", EarTagView.class);
    target.fetalDistanceMaxTag = Utils.findRequiredViewAsType(source, R.id.fetal_distance_max_tag, "field 'fetalDistanceMaxTag'", TextView.class);
    target.fetalDistanceMax = Utils.findRequiredViewAsType(source, R.id.fetal_distance_max, "field 'fetalDistanceMax'", TextView.class);
    target.categoryTag = Utils.findRequiredViewAsType(source, R.id.category_tag, "field 'categoryTag'", TextView.class);
    target.sheepInfoCategory = Utils.findRequiredViewAsType(source, R.id.sheep_info_category, "field 'sheepInfoCategory'", TextView.class);
    target.growthState = Utils.findRequiredViewAsType(source, R.id.growth_state, "field 'growthState'", TextView.class);
    target.sheepInfoGrowthStatus = Utils.findRequiredViewAsType(source, R.id.sheep_info_growth_status, "field 'sheepInfoGrowthStatus'", TextView.class);
    target.fetalNum = Utils.findRequiredViewAsType(source, R.id.fetal_num, "field 'fetalNum'", TextView.class);
    target.showHideState = Utils.findRequiredViewAsType(source, R.id.show_hide_state, "field 'showHideState'", TextView.class);
    target.otherFetalDistanceLayout = Utils.findRequiredViewAsType(source, R.id.other_fetal_distance_layout, "field 'otherFetalDistanceLayout'", MyRecyclerview.class);
    target.checkItemCb = Utils.findRequiredViewAsType(source, R.id.check_item_cb, "field 'checkItemCb'", AppCompatCheckBox.class);
    target.abnormalFetalNumTag = Utils.findRequiredViewAsType(source, R.id.abnormal_fetal_num_tag, "field 'abnormalFetalNumTag'", TextView.class);
    target.abnormalFetalNum = Utils.findRequiredViewAsType(source, R.id.abnormal_fetal_num, "field 'abnormalFetalNum'", TextView.class);
    target.averageDistanceTag = Utils.findRequiredViewAsType(source, R.id.average_distance_tag, "field 'averageDistanceTag'", TextView.class);
    target.averageDistanceNum = Utils.findRequiredViewAsType(source, R.id.average_distance_num, "field 'averageDistanceNum'", TextView.class);
  }

  @Override
  public void unbind() {
    FetalDistanceListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding keeps no reference to the holder
    // afterwards.
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the holder no longer keeps the
    // row views.
    target.fetalDistanceSheepcode = null;
    target.fetalDistanceMaxTag = null;
    target.fetalDistanceMax = null;
    target.categoryTag = null;
    target.sheepInfoCategory = null;
    target.growthState = null;
    target.sheepInfoGrowthStatus = null;
    target.fetalNum = null;
    target.showHideState = null;
    target.otherFetalDistanceLayout = null;
    target.checkItemCb = null;
    target.abnormalFetalNumTag = null;
    target.abnormalFetalNum = null;
    target.averageDistanceTag = null;
    target.averageDistanceNum = null;
  }
}

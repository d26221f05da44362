/*
 * Binds six views of an ewe list row into the fields of
 * AddMatingPlanEweSheepsViewAdapter.ViewHolder and later clears them. The constructor finds each
 * view by id in the row's root view and casts it to its field's type. unbind nulls those fields
 * and drops the holder reference, and it throws if it is called twice.
 */
package com.synero.zhongsheng.ui.matingplan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AddMatingPlanEweSheepsViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddMatingPlanEweSheepsViewAdapter.ViewHolder target;

  public AddMatingPlanEweSheepsViewAdapter$ViewHolder_ViewBinding(
      AddMatingPlanEweSheepsViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type makes this fail at bind time with an error naming the quoted
    // field.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'earTag'", EarTagView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_gender, "field 'gender'", TextView.class);
    target.growthStatus = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_growth_status, "field 'growthStatus'", TextView.class);
    target.variety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'variety'", TextView.class);
    target.inbreedingNum = Utils.findRequiredViewAsType(source, R.id.item_inbreeding_num, "field 'inbreedingNum'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'deleteTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddMatingPlanEweSheepsViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind throw.
    this.target = null;

    target.earTag = null;
    target.gender = null;
    target.growthStatus = null;
    target.variety = null;
    target.inbreedingNum = null;
    target.deleteTv = null;
  }
}

/*
 * Finds the seven widgets of a P_NaturalBreedingStartSheepItemViewAdapter row by resource id,
 * writes them into the holder, and nulls them again on unbind. It uses the same ids and types as
 * the estrous adapter's binding, since both adapters inflate the same row layout.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class P_NaturalBreedingStartSheepItemViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private P_NaturalBreedingStartSheepItemViewAdapter.ViewHolder target;

  public P_NaturalBreedingStartSheepItemViewAdapter$ViewHolder_ViewBinding(
      P_NaturalBreedingStartSheepItemViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong type fails immediately, with the field
    // named in the message.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'earTag'", EarTagView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_gender, "field 'gender'", TextView.class);
    target.growthStatus = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_growth_status, "field 'growthStatus'", TextView.class);
    target.variety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'variety'", TextView.class);
    target.inbreedingNum = Utils.findRequiredViewAsType(source, R.id.item_inbreeding_num, "field 'inbreedingNum'", TextView.class);
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
    // item_delete is looked up as an ImageView.
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'deleteTv'", ImageView.class);
  }

  @Override
  public void unbind() {
    P_NaturalBreedingStartSheepItemViewAdapter.ViewHolder target = this.target;
    // The guard makes a repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.gender = null;
    target.growthStatus = null;
    target.variety = null;
    target.inbreedingNum = null;
    target.pedigreeTv = null;
    target.deleteTv = null;
  }
}

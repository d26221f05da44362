/*
 * Binds every annotated view field of RamBreedingRateRecyclerViewAdapter.ViewHolder to its view in
 * a row and clears them on unbind, under ButterKnife's Unbinder contract. All twelve lookups run
 * in the constructor, so a missing id or a view of the wrong class fails as soon as the holder is
 * built. The bound views include an EarTagView and a constraint Guideline besides the text views.
 * unbind nulls every field once; a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.support.constraint.Guideline;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class RamBreedingRateRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private RamBreedingRateRecyclerViewAdapter.ViewHolder target;

  public RamBreedingRateRecyclerViewAdapter$ViewHolder_ViewBinding(
      RamBreedingRateRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the class, so item_ram_breeding_eartag must be an EarTagView in the
    // row layout.
    target.itemRamBreedingEartag = Utils.findRequiredViewAsType(source, R.id.item_ram_breeding_eartag, "field 'itemRamBreedingEartag'", EarTagView.class);
    target.breedingTimeTag = Utils.findRequiredViewAsType(source, R.id.breeding_time_tag, "field 'breedingTimeTag'", TextView.class);
    target.breedingTime = Utils.findRequiredViewAsType(source, R.id.breeding_time, "field 'breedingTime'", TextView.class);
    target.breedingFoldTag = Utils.findRequiredViewAsType(source, R.id.breeding_fold_tag, "field 'breedingFoldTag'", TextView.class);
    target.breedingFold = Utils.findRequiredViewAsType(source, R.id.breeding_fold, "field 'breedingFold'", TextView.class);
    target.breedingPregnancyRateTag = Utils.findRequiredViewAsType(source, R.id.breeding_pregnancy_rate_tag, "field 'breedingPregnancyRateTag'", TextView.class);
    target.breedingPregnancyRate = Utils.findRequiredViewAsType(source, R.id.breeding_pregnancy_rate, "field 'breedingPregnancyRate'", TextView.class);
    // The class check applies to the guideline too: center_line must be a Guideline.
    target.centerLine = Utils.findRequiredViewAsType(source, R.id.center_line, "field 'centerLine'", Guideline.class);
    target.breedingEweTag = Utils.findRequiredViewAsType(source, R.id.breeding_ewe_tag, "field 'breedingEweTag'", TextView.class);
    target.breedingEwe = Utils.findRequiredViewAsType(source, R.id.breeding_ewe, "field 'breedingEwe'", TextView.class);
    target.breedingDeliveryRateTag = Utils.findRequiredViewAsType(source, R.id.breeding_delivery_rate_tag, "field 'breedingDeliveryRateTag'", TextView.class);
    target.breedingDeliveryRate = Utils.findRequiredViewAsType(source, R.id.breeding_delivery_rate, "field 'breedingDeliveryRate'", TextView.class);
  }

  @Override
  public void unbind() {
    RamBreedingRateRecyclerViewAdapter.ViewHolder target = this.target;
    // The local copy is checked before any field is cleared, so a repeated unbind throws without
    // touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRamBreedingEartag = null;
    target.breedingTimeTag = null;
    target.breedingTime = null;
    target.breedingFoldTag = null;
    target.breedingFold = null;
    target.breedingPregnancyRateTag = null;
    target.breedingPregnancyRate = null;
    target.centerLine = null;
    target.breedingEweTag = null;
    target.breedingEwe = null;
    target.breedingDeliveryRateTag = null;
    target.breedingDeliveryRate = null;
  }
}

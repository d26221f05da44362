/*
 * Fills the six annotated view fields of the sheep-location row holder from a row view: ear tag,
 * variety, sex icon, growth status, delete icon and pedigree text. unbind later releases the
 * holder and nulls each field. The holder must then not use those views until it is bound again.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepLocationEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepLocationEweAdapter.ViewHolder target;

  public SheepLocationEweAdapter$ViewHolder_ViewBinding(SheepLocationEweAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws while binding if the id is missing or has a different type. The
    // quoted field name in the message shows which field failed.
    target.itemNaturalBreedingStartEarTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'itemNaturalBreedingStartEarTag'", EarTagView.class);
    target.itemNaturalBreedingStartVariety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'itemNaturalBreedingStartVariety'", TextView.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'itemSex'", ImageView.class);
    target.itemNaturalBreedingStartGrowthStatus = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_growth_status, "field 'itemNaturalBreedingStartGrowthStatus'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SheepLocationEweAdapter.ViewHolder target = this.target;
    // An unbind on bindings that were already cleared throws IllegalStateException instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so that the binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.itemNaturalBreedingStartEarTag = null;
    target.itemNaturalBreedingStartVariety = null;
    target.itemSex = null;
    target.itemNaturalBreedingStartGrowthStatus = null;
    target.itemDelete = null;
    target.pedigreeTv = null;
  }
}

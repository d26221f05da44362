/*
 * Fills the six view fields of the sheep-row ViewHolder by looking each one up by id in the row
 * view, and sets them back to null on unbind. The constructor must run before the holder's fields
 * are read. The binding holds its target only until the first unbind.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepLocationToBeBreededEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepLocationToBeBreededEweAdapter.ViewHolder target;

  public SheepLocationToBeBreededEweAdapter$ViewHolder_ViewBinding(
      SheepLocationToBeBreededEweAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view found is not of the requested type.
    target.itemNaturalBreedingStartEarTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'itemNaturalBreedingStartEarTag'", EarTagView.class);
    target.itemNaturalBreedingStartVariety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'itemNaturalBreedingStartVariety'", TextView.class);
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
    target.itemSex = Utils.findRequiredViewAsType(source, R.id.item_sex, "field 'itemSex'", ImageView.class);
    target.itemNaturalBreedingStartGrowthStatus = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_growth_status, "field 'itemNaturalBreedingStartGrowthStatus'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SheepLocationToBeBreededEweAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.itemNaturalBreedingStartEarTag = null;
    target.itemNaturalBreedingStartVariety = null;
    target.pedigreeTv = null;
    target.itemSex = null;
    target.itemNaturalBreedingStartGrowthStatus = null;
    target.itemDelete = null;
  }
}

/*
 * Links the five widget fields of the ewe row holder to views found by id in the row layout, and
 * clears them again on unbind. The constructor looks up each view and casts it to the field's
 * type, so the holder's fields are usable as soon as it is built; unbind drops the holder
 * reference and nulls every field.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AlreadyPregnancyEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlreadyPregnancyEweAdapter.ViewHolder target;

  public AlreadyPregnancyEweAdapter$ViewHolder_ViewBinding(AlreadyPregnancyEweAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted field name is used only in that error message.
    target.itemNaturalBreedingStartEarTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'itemNaturalBreedingStartEarTag'", EarTagView.class);
    target.itemNoPregnancyShed = Utils.findRequiredViewAsType(source, R.id.item_no_pregnancy_shed, "field 'itemNoPregnancyShed'", TextView.class);
    target.itemNaturalBreedingStartVariety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'itemNaturalBreedingStartVariety'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlreadyPregnancyEweAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind lands here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNaturalBreedingStartEarTag = null;
    target.itemNoPregnancyShed = null;
    target.itemNaturalBreedingStartVariety = null;
    target.itemState = null;
    target.itemDelete = null;
  }
}

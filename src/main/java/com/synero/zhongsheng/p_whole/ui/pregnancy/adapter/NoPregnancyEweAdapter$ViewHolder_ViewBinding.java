/*
 * Binds and releases the five child views of a NoPregnancyEweAdapter.ViewHolder row. The
 * constructor stores each required view found in the row, and unbind sets them to null and may run
 * only once.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NoPregnancyEweAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoPregnancyEweAdapter.ViewHolder target;

  /**
   * A missing id or a wrong view type makes findRequiredViewAsType fail, and the error names the
   * quoted field.
   */
  public NoPregnancyEweAdapter$ViewHolder_ViewBinding(NoPregnancyEweAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemNaturalBreedingStartEarTag = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_ear_tag, "field 'itemNaturalBreedingStartEarTag'", EarTagView.class);
    target.itemNoPregnancyShed = Utils.findRequiredViewAsType(source, R.id.item_no_pregnancy_shed, "field 'itemNoPregnancyShed'", TextView.class);
    target.itemNaturalBreedingStartVariety = Utils.findRequiredViewAsType(source, R.id.item_natural_breeding_start_variety, "field 'itemNaturalBreedingStartVariety'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    NoPregnancyEweAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeat call throws instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the holder release the row's views.
    target.itemNaturalBreedingStartEarTag = null;
    target.itemNoPregnancyShed = null;
    target.itemNaturalBreedingStartVariety = null;
    target.itemState = null;
    target.itemDelete = null;
  }
}

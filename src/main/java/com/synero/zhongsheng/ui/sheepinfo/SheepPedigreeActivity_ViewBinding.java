/*
 * Binds fifteen EarTagView fields of a SheepPedigreeActivity to views looked up by id in a source
 * view, and clears them again. The constructor resolves every view at once, so the activity's
 * fields are usable as soon as it returns. unbind nulls each field so the activity stops holding
 * the views, and a second unbind throws IllegalStateException because target is already null by
 * then.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepPedigreeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses it as a one-shot guard.
   */
  private SheepPedigreeActivity target;

  /**
   * source must contain all fifteen ids with views of type EarTagView;
   * Utils.findRequiredViewAsType throws if any id is missing or of another type, and its message
   * uses the quoted field description. A layout change that drops one of these ids fails here, not
   * later.
   */
  public SheepPedigreeActivity_ViewBinding(SheepPedigreeActivity target, View source) {
    this.target = target;

    // Each id spells a path from self with one p_ram or p_ewe step per generation, and the field
    // repeats that path: sheep_pedigree_p_ram_p_ewe goes to etvRamEwe. That gives one self view,
    // then two, four and eight views, 15 in all.
    target.etvSelf = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_self, "field 'etvSelf'", EarTagView.class);
    target.etvRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram, "field 'etvRam'", EarTagView.class);
    target.etvEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe, "field 'etvEwe'", EarTagView.class);
    target.etvRamRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram_p_ram, "field 'etvRamRam'", EarTagView.class);
    target.etvRamEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram_p_ewe, "field 'etvRamEwe'", EarTagView.class);
    target.etvEweRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe_p_ram, "field 'etvEweRam'", EarTagView.class);
    target.etvEweEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe_p_ewe, "field 'etvEweEwe'", EarTagView.class);
    // Third generation: eight views, one for each ram/ewe path of length three.
    target.etvRamRamRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram_p_ram_p_ram, "field 'etvRamRamRam'", EarTagView.class);
    target.etvRamRamEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram_p_ram_p_ewe, "field 'etvRamRamEwe'", EarTagView.class);
    target.etvRamEweRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram_p_ewe_p_ram, "field 'etvRamEweRam'", EarTagView.class);
    target.etvRamEweEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram_p_ewe_p_ewe, "field 'etvRamEweEwe'", EarTagView.class);
    target.etvEweRamRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe_p_ram_p_ram, "field 'etvEweRamRam'", EarTagView.class);
    target.etvEweRamEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe_p_ram_p_ewe, "field 'etvEweRamEwe'", EarTagView.class);
    target.etvEweEweRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe_p_ewe_p_ram, "field 'etvEweEweRam'", EarTagView.class);
    target.etvEweEweEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe_p_ewe_p_ewe, "field 'etvEweEweEwe'", EarTagView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the assignments below can still reach the
    // activity.
    SheepPedigreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same set the constructor assigned, so no view reference outlives the
    // binding.
    target.etvSelf = null;
    target.etvRam = null;
    target.etvEwe = null;
    target.etvRamRam = null;
    target.etvRamEwe = null;
    target.etvEweRam = null;
    target.etvEweEwe = null;
    target.etvRamRamRam = null;
    target.etvRamRamEwe = null;
    target.etvRamEweRam = null;
    target.etvRamEweEwe = null;
    target.etvEweRamRam = null;
    target.etvEweRamEwe = null;
    target.etvEweEweRam = null;
    target.etvEweEweEwe = null;
  }
}

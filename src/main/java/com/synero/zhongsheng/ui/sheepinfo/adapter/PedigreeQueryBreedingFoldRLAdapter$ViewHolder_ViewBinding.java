/*
 * Finds the four text views of one fold row in the breeding pedigree query (place, sheep count,
 * unit and pedigree code) and stores them on the holder. unbind nulls all four and can be called
 * only once.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PedigreeQueryBreedingFoldRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PedigreeQueryBreedingFoldRLAdapter.ViewHolder target;

  public PedigreeQueryBreedingFoldRLAdapter$ViewHolder_ViewBinding(
      PedigreeQueryBreedingFoldRLAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so the row layout
    // must contain all four ids.
    target.itemPedigreeFoldTv = Utils.findRequiredViewAsType(source, R.id.item_pedigree_fold_tv, "field 'itemPedigreeFoldTv'", TextView.class);
    target.foldSheepNumTv = Utils.findRequiredViewAsType(source, R.id.fold_sheep_num_tv, "field 'foldSheepNumTv'", TextView.class);
    target.foldSheepUnitTv = Utils.findRequiredViewAsType(source, R.id.fold_sheep_unit_tv, "field 'foldSheepUnitTv'", TextView.class);
    target.pedigreeCodeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_code_tv, "field 'pedigreeCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PedigreeQueryBreedingFoldRLAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPedigreeFoldTv = null;
    target.foldSheepNumTv = null;
    target.foldSheepUnitTv = null;
    target.pedigreeCodeTv = null;
  }
}

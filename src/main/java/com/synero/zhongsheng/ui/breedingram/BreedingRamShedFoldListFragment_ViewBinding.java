/*
 * Looks up the three views of BreedingRamShedFoldListFragment by resource id, assigns them to its
 * fields, and sets those fields back to null on unbind.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BreedingRamShedFoldListFragment_ViewBinding implements Unbinder {
  private BreedingRamShedFoldListFragment target;

  public BreedingRamShedFoldListFragment_ViewBinding(BreedingRamShedFoldListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from the layout
    // or the view has another type.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.breeding_ram_shed_fold_recycler, "field 'recycler'", RecyclerView.class);
    target.trialRamShedFoldRecycler = Utils.findRequiredViewAsType(source, R.id.trial_ram_shed_fold_recycler, "field 'trialRamShedFoldRecycler'", RecyclerView.class);
    target.fragmentCotnent = Utils.findRequiredViewAsType(source, R.id.fragment_cotnent, "field 'fragmentCotnent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BreedingRamShedFoldListFragment target = this.target;
    // The binding works only once: the first unbind sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.trialRamShedFoldRecycler = null;
    target.fragmentCotnent = null;
  }
}

/*
 * Looks up the shed and fold spinners, the shed-fold label and the recycler view in the activity's
 * layout and stores them in its fields; unbind clears those fields and the stored target.
 */
package com.synero.zhongsheng.ui.breedingram;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BreedingRamListActivity_ViewBinding implements Unbinder {
  private BreedingRamListActivity target;

  public BreedingRamListActivity_ViewBinding(BreedingRamListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type stops binding with an
    // exception.
    target.spShed = Utils.findRequiredViewAsType(source, R.id.breeding_ram_list_sp_shed, "field 'spShed'", Spinner.class);
    target.spFold = Utils.findRequiredViewAsType(source, R.id.breeding_ram_list_sp_fold, "field 'spFold'", Spinner.class);
    target.tvShedFold = Utils.findRequiredViewAsType(source, R.id.breeding_ram_list_shed_fold, "field 'tvShedFold'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_ram_list_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BreedingRamListActivity target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spShed = null;
    target.spFold = null;
    target.tvShedFold = null;
    target.recyclerView = null;
  }
}

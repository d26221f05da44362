/*
 * Binds the four view fields of EmptyPdigreeListFragment from its inflated layout and clears them
 * again. The constructor does the lookups, and unbind does the release.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EmptyPdigreeListFragment_ViewBinding implements Unbinder {
  private EmptyPdigreeListFragment target;

  public EmptyPdigreeListFragment_ViewBinding(EmptyPdigreeListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given type, so
    // a layout missing any of the four views fails at bind time.
    target.breedingListRl = Utils.findRequiredViewAsType(source, R.id.breeding_list_rl, "field 'breedingListRl'", RecyclerView.class);
    target.emptyPedigreeTv = Utils.findRequiredViewAsType(source, R.id.empty_pedigree_tv, "field 'emptyPedigreeTv'", TextView.class);
    target.noBreedingSheepListRl = Utils.findRequiredViewAsType(source, R.id.no_breeding_sheep_list_rl, "field 'noBreedingSheepListRl'", RecyclerView.class);
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'saveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    EmptyPdigreeListFragment target = this.target;
    // target doubles as the bound flag: it is nulled before the fields are cleared, so a second
    // unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breedingListRl = null;
    target.emptyPedigreeTv = null;
    target.noBreedingSheepListRl = null;
    target.saveBtn = null;
  }
}

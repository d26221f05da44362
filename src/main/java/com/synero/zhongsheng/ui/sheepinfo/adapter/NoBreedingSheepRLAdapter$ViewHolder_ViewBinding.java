/*
 * Finds the ear tag view and the pedigree code text inside one non-breeding sheep row and stores
 * them on the given holder so the adapter can fill them on each bind. unbind nulls both fields and
 * can run only once.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NoBreedingSheepRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoBreedingSheepRLAdapter.ViewHolder target;

  public NoBreedingSheepRLAdapter$ViewHolder_ViewBinding(NoBreedingSheepRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or it has the wrong type,
    // so the row layout must contain both ids.
    target.earCodeTv = Utils.findRequiredViewAsType(source, R.id.ear_code_tv, "field 'earCodeTv'", EarTagView.class);
    target.pedigreeCodeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_code_tv, "field 'pedigreeCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoBreedingSheepRLAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earCodeTv = null;
    target.pedigreeCodeTv = null;
  }
}

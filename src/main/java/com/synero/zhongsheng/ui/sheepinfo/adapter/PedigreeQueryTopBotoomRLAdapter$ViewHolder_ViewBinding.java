/*
 * Finds the pedigree name and pedigree count text views in one pedigree query row and stores them
 * on the holder. unbind nulls both fields and can be called only once.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PedigreeQueryTopBotoomRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PedigreeQueryTopBotoomRLAdapter.ViewHolder target;

  public PedigreeQueryTopBotoomRLAdapter$ViewHolder_ViewBinding(
      PedigreeQueryTopBotoomRLAdapter.ViewHolder target, View source) {
    this.target = target;

    // These lookups throw when an id is missing or the view type does not match, so the row layout
    // must contain both.
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
    target.pedigreeNumTv = Utils.findRequiredViewAsType(source, R.id.pedigree_num_tv, "field 'pedigreeNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PedigreeQueryTopBotoomRLAdapter.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pedigreeTv = null;
    target.pedigreeNumTv = null;
  }
}

/*
 * Binds the fold detail screen's single list view into its activity and clears it on unbind, which
 * may run only once.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SanPregnancyListFoldDetailActivity_ViewBinding implements Unbinder {
  private SanPregnancyListFoldDetailActivity target;

  public SanPregnancyListFoldDetailActivity_ViewBinding(SanPregnancyListFoldDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source,  R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SanPregnancyListFoldDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

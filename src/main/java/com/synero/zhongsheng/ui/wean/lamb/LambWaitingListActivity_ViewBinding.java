/*
 * Binds LambWaitingListActivity's recyclerView to the view with id breeding_recycler_view, failing
 * if that view is missing or of another type; unbind clears the field again.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LambWaitingListActivity_ViewBinding implements Unbinder {
  private LambWaitingListActivity target;

  public LambWaitingListActivity_ViewBinding(LambWaitingListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LambWaitingListActivity target = this.target;
    // Because target is nulled here, a second unbind call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

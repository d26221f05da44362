/*
 * Connects WaitMeasureSheepActivity's recyclerView field to the view with id
 * breeding_recycler_view in the given root, failing if that view is absent, and clears the field
 * on unbind; a second unbind throws because the target was already dropped.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitMeasureSheepActivity_ViewBinding implements Unbinder {
  private WaitMeasureSheepActivity target;

  public WaitMeasureSheepActivity_ViewBinding(WaitMeasureSheepActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitMeasureSheepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

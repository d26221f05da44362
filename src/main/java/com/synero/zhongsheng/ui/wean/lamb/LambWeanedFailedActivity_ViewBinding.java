/*
 * ButterKnife binding: finds breeding_recycler_view in the source view and assigns it to the
 * activity's recyclerView; unbind nulls it, and a second unbind throws.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LambWeanedFailedActivity_ViewBinding implements Unbinder {
  private LambWeanedFailedActivity target;

  public LambWeanedFailedActivity_ViewBinding(LambWeanedFailedActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LambWeanedFailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

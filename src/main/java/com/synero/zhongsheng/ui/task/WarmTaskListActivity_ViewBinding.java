/*
 * Binds the warning-task activity's container FrameLayout for ButterKnife by looking it up in the
 * source view, and unbind sets it back to null.
 */
package com.synero.zhongsheng.ui.task;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarmTaskListActivity_ViewBinding implements Unbinder {
  private WarmTaskListActivity target;

  public WarmTaskListActivity_ViewBinding(WarmTaskListActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists in source or if it is not a FrameLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WarmTaskListActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}

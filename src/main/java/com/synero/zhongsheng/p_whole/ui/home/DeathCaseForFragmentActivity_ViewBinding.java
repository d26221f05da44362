/*
 * Assigns the activity's container field from the view with id container in the given root, and
 * clears it again on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DeathCaseForFragmentActivity_ViewBinding implements Unbinder {
  private DeathCaseForFragmentActivity target;

  public DeathCaseForFragmentActivity_ViewBinding(DeathCaseForFragmentActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DeathCaseForFragmentActivity target = this.target;
    // The target is nulled before the field, so a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}

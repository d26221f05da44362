/*
 * Attaches a BreedingSystemToadyTaskRlAdapter.ViewHolder to its layout. The constructor looks up
 * home_breeding_task_tv in the source view and stores it on the holder. unbind clears that field
 * and the binding's own target.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BreedingSystemToadyTaskRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedingSystemToadyTaskRlAdapter.ViewHolder target;

  @UiThread
  public BreedingSystemToadyTaskRlAdapter$ViewHolder_ViewBinding(
      BreedingSystemToadyTaskRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.homeBbreedingTaskTv = Utils.findRequiredViewAsType(source, R.id.home_breeding_task_tv, "field 'homeBbreedingTaskTv'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedingSystemToadyTaskRlAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBbreedingTaskTv = null;
  }
}

/*
 * Assigns the fragment's two task RecyclerView fields from their ids in the root view, and sets
 * them back to null on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class HomeBreedingSystemFragment_ViewBinding implements Unbinder {
  private HomeBreedingSystemFragment target;

  public HomeBreedingSystemFragment_ViewBinding(HomeBreedingSystemFragment target, View source) {
    this.target = target;

    // Both lookups are required, so the fragment's layout must contain home_today_task_rl and
    // home_warm_task_rl as MyRecyclerview views, or construction throws.
    target.homeTodayTaskRl = Utils.findRequiredViewAsType(source, R.id.home_today_task_rl, "field 'homeTodayTaskRl'", MyRecyclerview.class);
    target.homeWarmTaskRl = Utils.findRequiredViewAsType(source, R.id.home_warm_task_rl, "field 'homeWarmTaskRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    HomeBreedingSystemFragment target = this.target;
    // target is set to null right after this check, so unbind works once and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTodayTaskRl = null;
    target.homeWarmTaskRl = null;
  }
}

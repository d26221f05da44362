/*
 * Butter Knife binding for FramSheepStateDisActivity that assigns its four bound views and clears
 * them on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FramSheepStateDisActivity_ViewBinding implements Unbinder {
  private FramSheepStateDisActivity target;

  /**
   * Convenience form that binds against the activity window's decor view, so the required views
   * must already be in the window when it runs.
   */
  public FramSheepStateDisActivity_ViewBinding(FramSheepStateDisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FramSheepStateDisActivity_ViewBinding(FramSheepStateDisActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'totalCountTv'", TextView.class);
    target.stateDisRl = Utils.findRequiredViewAsType(source, R.id.state_dis_rl, "field 'stateDisRl'", RecyclerView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FramSheepStateDisActivity target = this.target;
    // Unbinding twice throws IllegalStateException, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalCountTv = null;
    target.stateDisRl = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

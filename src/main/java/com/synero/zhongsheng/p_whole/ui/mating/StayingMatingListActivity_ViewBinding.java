/*
 * Binds the pending mating screen's views to its fields. Six views get debounced click listeners
 * that all call onViewClicked, and five more are plain fields. unbind clears the fields and
 * removes the listeners, and refuses a second call.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayingMatingListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as cleared.
   */
  private StayingMatingListActivity target;

  /**
   * Each clickable view is also kept here so unbind can remove its listener after the activity's
   * fields are cleared.
   */
  private View alreadyPlanView;

  private View noPlanView;

  private View delayView;

  private View todayView;

  private View planView;

  private View filterView;

  public StayingMatingListActivity_ViewBinding(final StayingMatingListActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    // Throws if the id is absent; the text names both the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.already_plan_sw, "field 'alreadyPlanSw' and method 'onViewClicked'");
    // castView throws if the view is not a CheckBox.
    target.alreadyPlanSw = Utils.castView(view, R.id.already_plan_sw, "field 'alreadyPlanSw'", CheckBox.class);
    alreadyPlanView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and the activity switches on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_plan_sw, "field 'noPlanSw' and method 'onViewClicked'");
    target.noPlanSw = Utils.castView(view, R.id.no_plan_sw, "field 'noPlanSw'", CheckBox.class);
    noPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delay_sw, "field 'delaySw' and method 'onViewClicked'");
    target.delaySw = Utils.castView(view, R.id.delay_sw, "field 'delaySw'", CheckBox.class);
    delayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.today_sw, "field 'todaySw' and method 'onViewClicked'");
    target.todaySw = Utils.castView(view, R.id.today_sw, "field 'todaySw'", CheckBox.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.plan_sw, "field 'planSw' and method 'onViewClicked'");
    target.planSw = Utils.castView(view, R.id.plan_sw, "field 'planSw'", CheckBox.class);
    planView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The filter text is a TextView but shares the same click handler as the checkboxes.
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filterTv' and method 'onViewClicked'");
    target.filterTv = Utils.castView(view, R.id.filter_tv, "field 'filterTv'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views need no click handling and are bound as fields only.
    target.stayingMatingList = Utils.findRequiredViewAsType(source, R.id.staying_mating_list, "field 'stayingMatingList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StayingMatingListActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field so the activity no longer holds the views.
    target.alreadyPlanSw = null;
    target.noPlanSw = null;
    target.delaySw = null;
    target.todaySw = null;
    target.planSw = null;
    target.filterTv = null;
    target.stayingMatingList = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;

    // Removes each listener so the views no longer call into the activity.
    alreadyPlanView.setOnClickListener(null);
    alreadyPlanView = null;
    noPlanView.setOnClickListener(null);
    noPlanView = null;
    delayView.setOnClickListener(null);
    delayView = null;
    todayView.setOnClickListener(null);
    todayView = null;
    planView.setOnClickListener(null);
    planView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

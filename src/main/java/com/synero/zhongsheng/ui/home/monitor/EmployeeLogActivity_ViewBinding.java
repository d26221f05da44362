/*
 * Connects EmployeeLogActivity to its layout. The constructor looks up sixteen views in the given
 * source view, stores them into the activity's fields, and wires taps on the start and end date
 * texts to startTimeData and endTimeData. unbind reverses this: it nulls every field and detaches
 * the two click listeners. It may be called only once per binding.
 */
package com.synero.zhongsheng.ui.home.monitor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class EmployeeLogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private EmployeeLogActivity target;

  /**
   * This view and the end date view are kept so unbind can detach the click listeners set in the
   * constructor.
   */
  private View startTimeTvView;

  private View endTimeTvView;

  public EmployeeLogActivity_ViewBinding(final EmployeeLogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is missing;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'startTimeData'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    startTimeTvView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a burst of
    // taps does not call startTimeData several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startTimeData();
      }
    });
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'endTimeData'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    endTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endTimeData();
      }
    });
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.oneDay = Utils.findRequiredViewAsType(source, R.id.one_day, "field 'oneDay'", RadioButton.class);
    target.oneWeek = Utils.findRequiredViewAsType(source, R.id.one_week, "field 'oneWeek'", RadioButton.class);
    target.oneMonth = Utils.findRequiredViewAsType(source, R.id.one_month, "field 'oneMonth'", RadioButton.class);
    target.quicklySelect = Utils.findRequiredViewAsType(source, R.id.quickly_select, "field 'quicklySelect'", LinearLayout.class);
    target.employeeRecycler = Utils.findRequiredViewAsType(source, R.id.employee_recycler, "field 'employeeRecycler'", MyRecyclerview.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.totalTaskLayout = Utils.findRequiredViewAsType(source, R.id.total_task_layout, "field 'totalTaskLayout'", LinearLayout.class);
    target.otherTask = Utils.findRequiredViewAsType(source, R.id.other_task, "field 'otherTask'", RecyclerView.class);
    target.submitOtherTask = Utils.findRequiredViewAsType(source, R.id.submit_other_task, "field 'submitOtherTask'", TextView.class);
    target.otherTaskLayout = Utils.findRequiredViewAsType(source, R.id.other_task_layout, "field 'otherTaskLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EmployeeLogActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.oneDay = null;
    target.oneWeek = null;
    target.oneMonth = null;
    target.quicklySelect = null;
    target.employeeRecycler = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.totalTaskLayout = null;
    target.otherTask = null;
    target.submitOtherTask = null;
    target.otherTaskLayout = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity through
    // the captured target.
    startTimeTvView.setOnClickListener(null);
    startTimeTvView = null;
    endTimeTvView.setOnClickListener(null);
    endTimeTvView = null;
  }
}

/*
 * Connects WorkTaskDetailActivity's annotated fields to the views under a given root and routes
 * clicks on the start and end date labels to startTimeData and endTimeData. The constructor does
 * every lookup at once and fails on any view that is missing or of the wrong type. unbind clears
 * the same fields and both click listeners. After unbind the binding cannot be used again, and a
 * second call throws.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class WorkTaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private WorkTaskDetailActivity target;

  /**
   * The start label is kept so that unbind can detach its click listener; endTimeView plays the
   * same role for the end label.
   */
  private View startTimeView;

  private View endTimeView;

  /**
   * source is the root searched for every id, and the lookups run in the order written, so the
   * first missing view stops the rest.
   */
  public WorkTaskDetailActivity_ViewBinding(final WorkTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and puts the quoted description in the message;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.start_time_tv, "field 'startTimeTv' and method 'startTimeData'");
    target.startTimeTv = Utils.castView(view, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one
    // burst of taps opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTimeData();
      }
    });
    // Fields without click handlers are looked up and cast in one step.
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.end_time_tv, "field 'endTimeTv' and method 'endTimeData'");
    target.endTimeTv = Utils.castView(view, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTimeData();
      }
    });
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.oneDay = Utils.findRequiredViewAsType(source, R.id.one_day, "field 'oneDay'", RadioButton.class);
    target.oneWeek = Utils.findRequiredViewAsType(source, R.id.one_week, "field 'oneWeek'", RadioButton.class);
    target.oneMonth = Utils.findRequiredViewAsType(source, R.id.one_month, "field 'oneMonth'", RadioButton.class);
    target.quicklySelect = Utils.findRequiredViewAsType(source, R.id.quickly_select, "field 'quicklySelect'", LinearLayout.class);
    target.timeFilterLayout = Utils.findRequiredViewAsType(source, R.id.time_filter_layout, "field 'timeFilterLayout'", RelativeLayout.class);
    target.workTask = Utils.findRequiredViewAsType(source, R.id.work_task, "field 'workTask'", CardView.class);
    target.taskRecyclerview = Utils.findRequiredViewAsType(source, R.id.task_recyclerview, "field 'taskRecyclerview'", MyRecyclerview.class);
    target.taskTotalNumTag = Utils.findRequiredViewAsType(source, R.id.task_total_num_tag, "field 'taskTotalNumTag'", TextView.class);
    target.taskTotalNum = Utils.findRequiredViewAsType(source, R.id.task_total_num, "field 'taskTotalNum'", TextView.class);
    target.promptingLanguageTv = Utils.findRequiredViewAsType(source, R.id.prompting_language_tv, "field 'promptingLanguageTv'", TextView.class);
    target.taskTotalNumUnit = Utils.findRequiredViewAsType(source, R.id.task_total_num_unit, "field 'taskTotalNumUnit'", TextView.class);
    target.untreatedTagTv = Utils.findRequiredViewAsType(source, R.id.untreated_tag_tv, "field 'untreatedTagTv'", TextView.class);
    target.untreatedTaskRecyclerview = Utils.findRequiredViewAsType(source, R.id.untreated_task_recyclerview, "field 'untreatedTaskRecyclerview'", MyRecyclerview.class);
    target.untreatedTaskTotalNumTag = Utils.findRequiredViewAsType(source, R.id.untreated_task_total_num_tag, "field 'untreatedTaskTotalNumTag'", TextView.class);
    target.untreatedTaskTotalNum = Utils.findRequiredViewAsType(source, R.id.untreated_task_total_num, "field 'untreatedTaskTotalNum'", TextView.class);
    target.untreatedTaskTotalNumUnit = Utils.findRequiredViewAsType(source, R.id.untreated_task_total_num_unit, "field 'untreatedTaskTotalNumUnit'", TextView.class);
    target.untreatedWorkTask = Utils.findRequiredViewAsType(source, R.id.untreated_work_task, "field 'untreatedWorkTask'", CardView.class);
    target.untreatedPromptingLanguageTv = Utils.findRequiredViewAsType(source, R.id.untreated_prompting_language_tv, "field 'untreatedPromptingLanguageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkTaskDetailActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.oneDay = null;
    target.oneWeek = null;
    target.oneMonth = null;
    target.quicklySelect = null;
    target.timeFilterLayout = null;
    target.workTask = null;
    target.taskRecyclerview = null;
    target.taskTotalNumTag = null;
    target.taskTotalNum = null;
    target.promptingLanguageTv = null;
    target.taskTotalNumUnit = null;
    target.untreatedTagTv = null;
    target.untreatedTaskRecyclerview = null;
    target.untreatedTaskTotalNumTag = null;
    target.untreatedTaskTotalNum = null;
    target.untreatedTaskTotalNumUnit = null;
    target.untreatedWorkTask = null;
    target.untreatedPromptingLanguageTv = null;

    // Each listener captures the activity, so removing it stops the views from holding the
    // activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}

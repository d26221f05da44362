/*
 * Wires DetectionResultReportActivity's view fields to views found by id under a source view, and
 * routes clicks on three of them to activity methods. The constructor does every lookup and sets
 * every listener in one pass. unbind undoes that work by nulling the activity's fields and
 * detaching the three listeners. The clickable views are kept in this object's fields so unbind
 * can reach them without a second lookup. The target field doubles as the bound flag, so a second
 * unbind throws.
 */
package com.synero.zhongsheng.ui.blighcheck;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DetectionResultReportActivity_ViewBinding implements Unbinder {
  private DetectionResultReportActivity target;

  private View submitDetectionResultView;

  private View addPositiveActionView;

  private View detectionNameEtView;

  public DetectionResultReportActivity_ViewBinding(final DetectionResultReportActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and names the
    // field from the description string. The activity's fields are package-private so this class
    // can assign them directly.
    target.detectionBatchSp = Utils.findRequiredViewAsType(source, R.id.detection_batch_sp, "field 'detectionBatchSp'", AppCompatSpinner.class);
    target.detectionRecyclerview = Utils.findRequiredViewAsType(source, R.id.detection_recyclerview, "field 'detectionRecyclerview'", RecyclerView.class);
    // The view is found as a plain View first, so the same reference can be cast for the field,
    // kept for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.submit_detection_result, "field 'submitDetectionResult' and method 'submitReport'");
    target.submitDetectionResult = Utils.castView(view, R.id.submit_detection_result, "field 'submitDetectionResult'", TextView.class);
    submitDetectionResultView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // quick double tap gives one submitReport call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitReport();
      }
    });
    target.otherTaskTagTv = Utils.findRequiredViewAsType(source, R.id.other_task_tag_tv, "field 'otherTaskTagTv'", TextView.class);
    target.addPositiveNumEt = Utils.findRequiredViewAsType(source, R.id.add_positive_num_et, "field 'addPositiveNumEt'", EditText.class);
    target.reportCheckProjectSp = Utils.findRequiredViewAsType(source, R.id.report_check_project_sp, "field 'reportCheckProjectSp'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.add_positive_action, "field 'addPositiveAction' and method 'addPositive'");
    target.addPositiveAction = Utils.castView(view, R.id.add_positive_action, "field 'addPositiveAction'", TextView.class);
    addPositiveActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPositive();
      }
    });
    // Although this view is bound as a TextView, it also takes clicks, and they go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.detection_name_et, "field 'detectionNameEt' and method 'onViewClicked'");
    target.detectionNameEt = Utils.castView(view, R.id.detection_name_et, "field 'detectionNameEt'", TextView.class);
    detectionNameEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DetectionResultReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detectionBatchSp = null;
    target.detectionRecyclerview = null;
    target.submitDetectionResult = null;
    target.otherTaskTagTv = null;
    target.addPositiveNumEt = null;
    target.reportCheckProjectSp = null;
    target.addPositiveAction = null;
    target.detectionNameEt = null;

    // Detaching the listeners drops the anonymous classes' captured reference to the activity, so
    // the views stop holding it.
    submitDetectionResultView.setOnClickListener(null);
    submitDetectionResultView = null;
    addPositiveActionView.setOnClickListener(null);
    addPositiveActionView = null;
    detectionNameEtView.setOnClickListener(null);
    detectionNameEtView = null;
  }
}

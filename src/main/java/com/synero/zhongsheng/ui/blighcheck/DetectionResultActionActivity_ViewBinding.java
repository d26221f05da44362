/*
 * Binds DetectionResultActionActivity: the constructor looks up each view the activity uses in the
 * given source view, stores it on the activity's fields and wires the submit button's click to
 * submit(). unbind reverses all of this. Every lookup is a required one, so a layout that lacks
 * any of these ids, or gives one a different type, fails at construction.
 */
package com.synero.zhongsheng.ui.blighcheck;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DetectionResultActionActivity_ViewBinding implements Unbinder {
  private DetectionResultActionActivity target;

  /**
   * Kept so unbind can detach the click listener from the button after the activity's fields are
   * cleared.
   */
  private View submitView;

  @UiThread
  public DetectionResultActionActivity_ViewBinding(final DetectionResultActionActivity target,
      View source) {
    this.target = target;

    View view;
    target.reportCheckProjectSp = Utils.findRequiredViewAsType(source, R.id.report_check_project_sp, "field 'reportCheckProjectSp'", android.support.v7.widget.AppCompatSpinner.class);
    target.detectionBatchSp = Utils.findRequiredViewAsType(source, R.id.detection_batch_sp, "field 'detectionBatchSp'", android.support.v7.widget.AppCompatSpinner.class);
    target.mealModeEt = Utils.findRequiredViewAsType(source, R.id.meal_mode_et, "field 'mealModeEt'", EditText.class);
    // The submit view is looked up once and serves both the submitAction field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.submit_action, "field 'submitAction' and method 'submit'");
    target.submitAction = Utils.castView(view, R.id.submit_action, "field 'submitAction'", TextView.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.batchSheepListview = Utils.findRequiredViewAsType(source, R.id.batch_sheep_listview, "field 'batchSheepListview'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetectionResultActionActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws rather than
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportCheckProjectSp = null;
    target.detectionBatchSp = null;
    target.mealModeEt = null;
    target.submitAction = null;
    target.batchSheepListview = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * Butter Knife binding for SheepGroupStageChangeActivity. The constructor assigns the six view
 * fields plus the submit button and attaches a click listener that calls the activity's
 * onViewClicked. unbind nulls the fields, detaches the listener and rejects a second call.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepGroupStageChangeActivity_ViewBinding implements Unbinder {
  private SheepGroupStageChangeActivity target;

  /**
   * Kept apart from target.submitTn so that unbind can still detach the listener after the
   * activity's field is nulled.
   */
  private View submitTnView;

  /**
   * source_batch_layout and turn_batch_layout each hold one copy of the public batch picker
   * (public_select_batch_code_layout and its children), bound by BatchSelectUtil.
   */
  public SheepGroupStageChangeActivity_ViewBinding(final SheepGroupStageChangeActivity target, View source) {
    this.target = target;

    View view;
    target.sourceBatchLayout = Utils.findRequiredViewAsType(source, R.id.source_batch_layout, "field 'sourceBatchLayout'", LinearLayout.class);
    target.sourceCountTv = Utils.findRequiredViewAsType(source, R.id.source_count_tv, "field 'sourceCountTv'", TextView.class);
    target.turnBatchLayout = Utils.findRequiredViewAsType(source, R.id.turn_batch_layout, "field 'turnBatchLayout'", LinearLayout.class);
    target.turnCountTv = Utils.findRequiredViewAsType(source, R.id.turn_count_tv, "field 'turnCountTv'", TextView.class);
    target.changeCountEt = Utils.findRequiredViewAsType(source, R.id.change_count_et, "field 'changeCountEt'", EditText.class);
    target.gestationCb = Utils.findRequiredViewAsType(source, R.id.gestation_cb, "field 'gestationCb'", CheckBox.class);
    // Looked up once as a plain View so it can both be cast into the submitTn field and hold the
    // click listener; the message names the field and the method for the missing-view error.
    view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitTnView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched,
    // which keeps a quick double tap from submitting the adjustment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SheepGroupStageChangeActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sourceBatchLayout = null;
    target.sourceCountTv = null;
    target.turnBatchLayout = null;
    target.turnCountTv = null;
    target.changeCountEt = null;
    target.gestationCb = null;
    target.submitTn = null;

    // Removing the listener cuts the button's link back to the activity through the listener's
    // captured target.
    submitTnView.setOnClickListener(null);
    submitTnView = null;
  }
}

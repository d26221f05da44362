/*
 * Connects BatchSplitActivity to its layout. The constructor finds each view by id inside source,
 * casts it to the field's type and stores it on the activity, and it routes clicks on the submit
 * and add-fold buttons to onViewClicked. unbind reverses this by clearing the fields and click
 * listeners. It works only once: a second call finds target null and throws.
 */
package com.synero.zhongsheng.p_whole.ui.batch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchSplitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a repeated call.
   */
  private BatchSplitActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been cleared.
   */
  private View submitBtnView;

  private View addShedFoldView;

  public BatchSplitActivity_ViewBinding(final BatchSplitActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type, so the layout and the fields must stay in step.
    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchDesTv = Utils.findRequiredViewAsType(source, R.id.public_batch_des_tv, "field 'publicBatchDesTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
    target.stageSelectLayout = Utils.findRequiredViewAsType(source, R.id.stage_select_layout, "field 'stageSelectLayout'", LinearLayout.class);
    target.setUpTime = Utils.findRequiredViewAsType(source, R.id.set_up_time, "field 'setUpTime'", TextView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.batchNameTv = Utils.findRequiredViewAsType(source, R.id.batch_name_tv, "field 'batchNameTv'", EditText.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selfUpdate = Utils.findRequiredViewAsType(source, R.id.self_update, "field 'selfUpdate'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.quickFoldLayout = Utils.findRequiredViewAsType(source, R.id.quick_fold_layout, "field 'quickFoldLayout'", LinearLayout.class);
    target.needDefinitionFoldList = Utils.findRequiredViewAsType(source, R.id.need_definition_fold_list, "field 'needDefinitionFoldList'", RecyclerView.class);
    // Buttons with click handlers are looked up once and then cast, so the same view serves as
    // both field and listener host; the description names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // ButterKnife's debouncing listener drops clicks that follow each other too quickly, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_shed_fold, "field 'addShedFold' and method 'onViewClicked'");
    target.addShedFold = Utils.castView(view, R.id.add_shed_fold, "field 'addShedFold'", ImageView.class);
    addShedFoldView = view;
    // Same forwarding for the add button; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the view fields can still be
    // nulled afterwards.
    BatchSplitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchDesTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
    target.stageSelectLayout = null;
    target.setUpTime = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.batchNameTv = null;
    target.sheepFoldContent = null;
    target.selfUpdate = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.quickFoldLayout = null;
    target.needDefinitionFoldList = null;
    target.submitBtn = null;
    target.addShedFold = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which keep a
    // reference to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    addShedFoldView.setOnClickListener(null);
    addShedFoldView = null;
  }
}

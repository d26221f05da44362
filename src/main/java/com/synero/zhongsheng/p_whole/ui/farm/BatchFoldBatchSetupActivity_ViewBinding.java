/*
 * Looks up each view the activity declares with @BindView inside a source view and stores it in
 * the matching field, including the container that hosts the shed and fold selector. Only the
 * submit button gets a click handler, which calls onViewClicked. That button view is also held
 * separately so unbind can remove the handler after the field has been cleared.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchFoldBatchSetupActivity_ViewBinding implements Unbinder {
  private BatchFoldBatchSetupActivity target;

  private View submitTnView;

  public BatchFoldBatchSetupActivity_ViewBinding(final BatchFoldBatchSetupActivity target, View source) {
    this.target = target;

    View view;
    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
    target.numTagTv = Utils.findRequiredViewAsType(source, R.id.num_tag_tv, "field 'numTagTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.selectNeedFoldMore = Utils.findRequiredViewAsType(source, R.id.select_need_fold_more, "field 'selectNeedFoldMore'", LinearLayout.class);
    // Looking the view up untyped and then casting it lets the same view be stored for the
    // listener and assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitTnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchFoldBatchSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws
    // instead of touching the activity again.
    this.target = null;

    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
    target.numTagTv = null;
    target.numTv = null;
    target.selectNeedFoldMore = null;
    target.submitTn = null;

    // Detaches the debounced listener, which reaches the activity through the target it captured.
    submitTnView.setOnClickListener(null);
    submitTnView = null;
  }
}

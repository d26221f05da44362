/*
 * Connects WeaningFoldBatchSetupActivity's annotated fields to the views in its layout and routes
 * submit button clicks to onViewClicked. The constructor looks up each view by id and casts it,
 * and unbind clears those references and the click listener, which can be done only once.
 */
package com.synero.zhongsheng.ui.wean;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WeaningFoldBatchSetupActivity_ViewBinding implements Unbinder {
  private WeaningFoldBatchSetupActivity target;

  /**
   * Kept so unbind can still detach the click listener after the target's own button field has
   * been cleared.
   */
  private View submitTnView;

  public WeaningFoldBatchSetupActivity_ViewBinding(final WeaningFoldBatchSetupActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change that drops one of these ids fails at bind time.
    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
    target.numTagTv = Utils.findRequiredViewAsType(source, R.id.num_tag_tv, "field 'numTagTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numUnitTv = Utils.findRequiredViewAsType(source, R.id.num_unit_tv, "field 'numUnitTv'", TextView.class);
    target.selectNeedFoldMore = Utils.findRequiredViewAsType(source, R.id.select_need_fold_more, "field 'selectNeedFoldMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitTnView = view;
    // The debouncing listener drops clicks that arrive right after another one, limiting duplicate
    // submissions from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeaningFoldBatchSetupActivity target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
    target.numTagTv = null;
    target.numTv = null;
    target.numUnitTv = null;
    target.selectNeedFoldMore = null;
    target.submitTn = null;

    // The listener is removed from the saved view, so the button no longer calls into an activity
    // whose fields are now null.
    submitTnView.setOnClickListener(null);
    submitTnView = null;
  }
}

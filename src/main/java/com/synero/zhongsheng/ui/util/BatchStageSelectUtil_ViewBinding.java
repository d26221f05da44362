/*
 * ButterKnife binding for BatchStageSelectUtil that fills its four view fields from the source
 * view by id and clears them on unbind; unlike the batch picker, it binds no description label.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchStageSelectUtil_ViewBinding implements Unbinder {
  private BatchStageSelectUtil target;

  public BatchStageSelectUtil_ViewBinding(BatchStageSelectUtil target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BatchStageSelectUtil target = this.target;
    // Rejects a second unbind; target is nulled before the fields, so this binding holds nothing
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
  }
}

/*
 * ButterKnife binding for BatchSelectUtil: the constructor finds each annotated view in the source
 * view by id and assigns it to the matching field, and unbind clears those fields.
 * ButterKnife.bind in BatchSelectUtil's constructor creates it.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchSelectUtil_ViewBinding implements Unbinder {
  private BatchSelectUtil target;

  public BatchSelectUtil_ViewBinding(BatchSelectUtil target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the source view or the view has
    // another type, so the layout must contain all five ids.
    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchDesTv = Utils.findRequiredViewAsType(source, R.id.public_batch_des_tv, "field 'publicBatchDesTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BatchSelectUtil target = this.target;
    // A second unbind fails here; target is cleared before the fields, so the binding holds no
    // reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchDesTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
  }
}

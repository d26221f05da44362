/*
 * Binds the views of the operation record screen to fields of ReportOpreationRecordActivity and
 * clears them again in unbind. No click listener is attached, so the submit button gets no click
 * handling from this binding.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportOpreationRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the binding was already released.
   */
  private ReportOpreationRecordActivity target;

  public ReportOpreationRecordActivity_ViewBinding(ReportOpreationRecordActivity target,
      View source) {
    this.target = target;

    // Fails at bind time, naming the quoted field, if the id is missing or the view has the wrong
    // class.
    target.descriptionShedTitleTv = Utils.findRequiredViewAsType(source, R.id.description_shed_title_tv, "field 'descriptionShedTitleTv'", TextView.class);
    target.descriptionTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.description_type_title_tv, "field 'descriptionTypeTitleTv'", TextView.class);
    target.descriptionStatusTitleTv = Utils.findRequiredViewAsType(source, R.id.description_status_title_tv, "field 'descriptionStatusTitleTv'", TextView.class);
    target.descriptionTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.description_time_title_tv, "field 'descriptionTimeTitleTv'", TextView.class);
    target.descriptionTitleLayout = Utils.findRequiredViewAsType(source, R.id.description_title_layout, "field 'descriptionTitleLayout'", RelativeLayout.class);
    target.operationRl = Utils.findRequiredViewAsType(source, R.id.operation_rl, "field 'operationRl'", RecyclerView.class);
    // Bound as a plain field with no listener, unlike the submit buttons in the other bindings
    // here.
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ReportOpreationRecordActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionShedTitleTv = null;
    target.descriptionTypeTitleTv = null;
    target.descriptionStatusTitleTv = null;
    target.descriptionTimeTitleTv = null;
    target.descriptionTitleLayout = null;
    target.operationRl = null;
    target.submitBtn = null;
  }
}

/*
 * Binds the views of the initial livestock screen into ReportLiveStockInitDataActivity's fields
 * and sends submit button clicks to its onViewClicked. The activity's fields stay null until the
 * constructor runs. unbind clears them and the listener and can succeed only once.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportLiveStockInitDataActivity_ViewBinding implements Unbinder {
  private ReportLiveStockInitDataActivity target;

  /**
   * Held so unbind can detach the listener even after target.submitBtn is nulled.
   */
  private View submitBtnView;

  public ReportLiveStockInitDataActivity_ViewBinding(final ReportLiveStockInitDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.descriptionShedTitleTv = Utils.findRequiredViewAsType(source, R.id.description_shed_title_tv, "field 'descriptionShedTitleTv'", TextView.class);
    target.descriptionTypeTitleTv = Utils.findRequiredViewAsType(source, R.id.description_type_title_tv, "field 'descriptionTypeTitleTv'", TextView.class);
    target.descriptionStatusTitleTv = Utils.findRequiredViewAsType(source, R.id.description_status_title_tv, "field 'descriptionStatusTitleTv'", TextView.class);
    target.descriptionTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.description_time_title_tv, "field 'descriptionTimeTitleTv'", TextView.class);
    target.operationRl = Utils.findRequiredViewAsType(source, R.id.operation_rl, "field 'operationRl'", RecyclerView.class);
    // The submit view is fetched untyped once and reused for both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound after the button; this is the layout the activity hides in initUI.
    target.descriptionTitleLayout = Utils.findRequiredViewAsType(source, R.id.description_title_layout, "field 'descriptionTitleLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportLiveStockInitDataActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionShedTitleTv = null;
    target.descriptionTypeTitleTv = null;
    target.descriptionStatusTitleTv = null;
    target.descriptionTimeTitleTv = null;
    target.operationRl = null;
    target.submitBtn = null;
    target.descriptionTitleLayout = null;

    // Detaching the listener releases the activity reference it captured.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

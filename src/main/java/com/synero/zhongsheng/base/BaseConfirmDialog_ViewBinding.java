/*
 * ButterKnife binding for BaseConfirmDialog, which ButterKnife.bind finds from the target class's
 * name. The constructor fills the four @BindView fields from the dialog's root view and wires the
 * two buttons to cancel and confirmBtn; unbind reverses both steps.
 */
package com.synero.zhongsheng.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BaseConfirmDialog_ViewBinding implements Unbinder {
  private BaseConfirmDialog target;

  private View leftTvCancleView;

  private View rioghtTvCancleView;

  @UiThread
  public BaseConfirmDialog_ViewBinding(final BaseConfirmDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description naming the
    // field and method goes into the message.
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    // The debouncing listener ignores repeat clicks until it re-enables on the main thread, so a
    // quick double tap calls cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
    target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
    rioghtTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmBtn();
      }
    });
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogDddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogDddMaterialBottomLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseConfirmDialog target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogTitle = null;
    target.dialogDddMaterialBottomLayout = null;

    // Removing the listeners drops the views' references to the dialog through the click
    // callbacks.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}

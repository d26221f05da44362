/*
 * Fills PrivacyConfirmDialog's five view fields, wires its two button clicks, and undoes both. The
 * button views are kept in fields so unbind can remove their click listeners. unbind nulls the
 * target's fields and the stored target, and a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PrivacyConfirmDialog_ViewBinding implements Unbinder {
  private PrivacyConfirmDialog target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View leftTvCancleView;

  private View rioghtTvCancleView;

  public PrivacyConfirmDialog_ViewBinding(final PrivacyConfirmDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    // DebouncingOnClickListener suppresses repeated taps, so a rapid double tap normally calls
    // cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // Same lookup, cast and click wiring as the left button, routed to confirmBtn.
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
    target.scrollViewTv = Utils.findRequiredViewAsType(source, R.id.scroll_view_tv, "field 'scrollViewTv'", TextView.class);
    target.dialogDddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogDddMaterialBottomLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogTitle = null;
    target.scrollViewTv = null;
    target.dialogDddMaterialBottomLayout = null;

    // Listeners are removed as well, because nulling the fields alone would leave a later click
    // calling into the target.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}

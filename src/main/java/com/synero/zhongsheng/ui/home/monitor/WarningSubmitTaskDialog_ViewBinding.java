/*
 * Binds the four text views of a WarningSubmitTaskDialog and routes clicks on the two buttons to
 * cancel and confirmBtn. The clickable views are also kept in fields of their own, so unbind can
 * remove their listeners after it has nulled the dialog's fields.
 */
package com.synero.zhongsheng.ui.home.monitor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarningSubmitTaskDialog_ViewBinding implements Unbinder {
  private WarningSubmitTaskDialog target;

  private View leftTvCancleView;

  private View rioghtTvCancleView;

  public WarningSubmitTaskDialog_ViewBinding(final WarningSubmitTaskDialog target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast into the field and given a listener, so the error text
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted back on the main
    // thread, so a double tap calls cancel only once.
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
    // These two views get no click handling and are only looked up and cast.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.contentTvTow = Utils.findRequiredViewAsType(source, R.id.content_tv_tow, "field 'contentTvTow'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningSubmitTaskDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.contentTv = null;
    target.contentTvTow = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // dialog through the anonymous listeners.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}

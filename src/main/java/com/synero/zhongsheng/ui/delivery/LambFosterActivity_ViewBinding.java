/*
 * Binds LambFosterActivity's views from a root view into its fields and sets a listener on the
 * submit button that calls target.onViewClicked(), dropping repeated clicks. unbind() may run
 * once: it clears the target reference first so that any later call throws IllegalStateException,
 * then nulls each field and removes the button's listener.
 */
package com.synero.zhongsheng.ui.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class LambFosterActivity_ViewBinding implements Unbinder {
  private LambFosterActivity target;

  /**
   * Kept so that unbind() can detach the listener, which holds the activity through the captured
   * target.
   */
  private View submitBtnView;

  public LambFosterActivity_ViewBinding(final LambFosterActivity target, View source) {
    this.target = target;

    target.lambEartag = Utils.findRequiredViewAsType(source, R.id.lamb_eartag, "field 'lambEartag'", EarTagView.class);
    target.lambsRl = Utils.findRequiredViewAsType(source, R.id.lambs_rl, "field 'lambsRl'", MyRecyclerview.class);
    target.lambsRlLayout = Utils.findRequiredViewAsType(source, R.id.lambs_rl_layout, "field 'lambsRlLayout'", LinearLayout.class);
    target.eweEartag = Utils.findRequiredViewAsType(source, R.id.ewe_eartag, "field 'eweEartag'", EarTagView.class);
    target.oldLambsRl = Utils.findRequiredViewAsType(source, R.id.old_lambs_rl, "field 'oldLambsRl'", MyRecyclerview.class);
    target.oldLambsRlLayout = Utils.findRequiredViewAsType(source, R.id.old_lambs_rl_layout, "field 'oldLambsRlLayout'", LinearLayout.class);
    View view;
    // Fetched as a View and then cast, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LambFosterActivity target = this.target;
    // Guards against a second unbind(), because this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lambEartag = null;
    target.lambsRl = null;
    target.lambsRlLayout = null;
    target.eweEartag = null;
    target.oldLambsRl = null;
    target.oldLambsRlLayout = null;
    target.submitBtn = null;

    // Removing the listener drops the last reference this binding holds to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

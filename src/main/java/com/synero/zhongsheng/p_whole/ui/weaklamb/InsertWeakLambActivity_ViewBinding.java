/*
 * Connects InsertWeakLambActivity's annotated fields and click handler to the views under a given
 * root, and undoes that in unbind. The constructor looks up each id, casts it to the field's type
 * and attaches a debouncing listener that forwards submit clicks to onViewClicked; unbind may run
 * only once.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class InsertWeakLambActivity_ViewBinding implements Unbinder {
  private InsertWeakLambActivity target;

  private View submitBtnView;

  public InsertWeakLambActivity_ViewBinding(final InsertWeakLambActivity target, View source) {
    this.target = target;

    View view;
    target.weakLambEar = Utils.findRequiredViewAsType(source, R.id.weak_lamb_ear, "field 'weakLambEar'", EarTagView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap yields one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InsertWeakLambActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.weakLambEar = null;
    target.submitBtn = null;

    // Detaching the listener keeps the button from holding a reference to the activity after
    // unbinding.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

/*
 * Binds UpdatePasswordActivity's three password EditTexts to its fields and sends clicks on the
 * submit button to updatePassword. unbind nulls the fields and removes the click listener, and it
 * can be called only once.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View viewButton;

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not an EditText, so a
    // bad layout fails when it is bound.
    target.oldPsdEt = Utils.findRequiredViewAsType(source, R.id.old_psd_et, "field 'oldPsdEt'", EditText.class);
    target.newPsdEt = Utils.findRequiredViewAsType(source, R.id.new_psd_et, "field 'newPsdEt'", EditText.class);
    target.confirmNewPsdEt = Utils.findRequiredViewAsType(source, R.id.confirm_new_psd_et, "field 'confirmNewPsdEt'", EditText.class);
    // The button only needs a listener, so the activity has no field for it; the view is kept in
    // viewButton so that unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.button, "method 'updatePassword'");
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updatePassword();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPsdEt = null;
    target.newPsdEt = null;
    target.confirmNewPsdEt = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}

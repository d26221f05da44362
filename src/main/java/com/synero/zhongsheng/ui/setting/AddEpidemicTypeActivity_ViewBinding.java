/*
 * Looks up the three views of AddEpidemicTypeActivity by id and stores them in its fields, failing
 * if a view is missing or has another type. unbind clears those fields again.
 */
package com.synero.zhongsheng.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddEpidemicTypeActivity_ViewBinding implements Unbinder {
  private AddEpidemicTypeActivity target;

  @UiThread
  public AddEpidemicTypeActivity_ViewBinding(AddEpidemicTypeActivity target, View source) {
    this.target = target;

    target.epidemicTypeEt = Utils.findRequiredViewAsType(source, R.id.epidemic_type_et, "field 'epidemicTypeEt'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.vaAreaEt = Utils.findRequiredViewAsType(source, R.id.epidemic_area_et, "field 'vaAreaEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEpidemicTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind call finds null at the check
    // above and throws IllegalStateException.
    this.target = null;

    target.epidemicTypeEt = null;
    target.submit = null;
    target.vaAreaEt = null;
  }
}

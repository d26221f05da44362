/*
 * Assigns the activity's picker and bind button from the inflated view, in ButterKnife's style.
 * `unbind` clears both fields.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

public class BindTagActivity_ViewBinding implements Unbinder {
  private BindTagActivity target;

  public BindTagActivity_ViewBinding(BindTagActivity target, View source) {
    this.target = target;

    target.earTagPickerView = Utils.findRequiredViewAsType(source, R.id.bind_ear_tag_view, "field 'earTagPickerView'", EarTagPickerView.class);
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.bind_btn_bind, "field 'btnBind'", Button.class);
  }

  @Override
  public void unbind() {
    BindTagActivity target = this.target;
    // The target is nulled on the first call, so a second `unbind` throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagPickerView = null;
    target.btnBind = null;
  }
}

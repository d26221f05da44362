/*
 * Finds the ear tag picker in the source view and stores it in the activity's field, then clears
 * that field on unbind. The view is required, so binding fails on a layout without that id.
 */
package com.synero.zhongsheng.ui.treatment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

public class TreatActivity_ViewBinding implements Unbinder {
  private TreatActivity target;

  public TreatActivity_ViewBinding(TreatActivity target, View source) {
    this.target = target;

    target.earTagPickerView = Utils.findRequiredViewAsType(source, R.id.treat_ear_tag_picker, "field 'earTagPickerView'", EarTagPickerView.class);
  }

  @Override
  public void unbind() {
    TreatActivity target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagPickerView = null;
  }
}

/*
 * Fills and clears the three view fields of PregnancyDiagnosisActivity. The constructor looks up
 * each id in the source view and casts it to the field's type; unbind nulls the fields again.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagPickerView;
import com.junmu.zy.R;

public class PregnancyDiagnosisActivity_ViewBinding implements Unbinder {
  private PregnancyDiagnosisActivity target;

  public PregnancyDiagnosisActivity_ViewBinding(PregnancyDiagnosisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has the wrong type, and the quoted
    // string names the field in that error.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.pd_submit_ear_tag, "field 'earTag'", EarTagPickerView.class);
    target.btnYes = Utils.findRequiredViewAsType(source, R.id.pd_submit_btn_yes, "field 'btnYes'", Button.class);
    target.btnNo = Utils.findRequiredViewAsType(source, R.id.pd_submit_btn_no, "field 'btnNo'", Button.class);
  }

  @Override
  public void unbind() {
    PregnancyDiagnosisActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.btnYes = null;
    target.btnNo = null;
  }
}

/*
 * Generated-style ButterKnife binder for AddPrescriptionActivity. The constructor looks up the
 * three text fields and the submit button in the source view, throwing if any is missing or of the
 * wrong type. It stores them in the activity's fields and routes button clicks to onSubmit through
 * a debouncing listener. unbind reverses this: it nulls the fields, detaches the listener and
 * drops the target, and it can succeed only once.
 */
package com.synero.zhongsheng.ui.treatment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddPrescriptionActivity_ViewBinding implements Unbinder {
  private AddPrescriptionActivity target;

  /**
   * Kept so that unbind can remove the click listener from the exact view it was set on.
   */
  private View submitView;

  public AddPrescriptionActivity_ViewBinding(final AddPrescriptionActivity target, View source) {
    this.target = target;

    View view;
    target.prescriptionNameEt = Utils.findRequiredViewAsType(source, R.id.prescription_name_et, "field 'prescriptionNameEt'", EditText.class);
    target.prescriptionContentEt = Utils.findRequiredViewAsType(source, R.id.prescription_content_et, "field 'prescriptionContentEt'", EditText.class);
    target.prescriptionNoteEt = Utils.findRequiredViewAsType(source, R.id.prescription_note_et, "field 'prescriptionNoteEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.prescription_submit_btn, "field 'submitBtn' and method 'onSubmit'");
    target.submitBtn = Utils.castView(view, R.id.prescription_submit_btn, "field 'submitBtn'", Button.class);
    submitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send onSubmit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    AddPrescriptionActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionNameEt = null;
    target.prescriptionContentEt = null;
    target.prescriptionNoteEt = null;
    target.submitBtn = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}

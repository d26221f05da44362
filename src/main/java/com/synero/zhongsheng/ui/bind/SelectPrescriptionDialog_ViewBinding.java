/*
 * Binds the SelectPrescriptionDialog's layout views into the dialog's fields and routes taps on
 * three of them to the dialog's cancel, confirmBtn and addPrescription methods. The constructor
 * looks up each view by resource id in the given source view and stores it in the target's field.
 * For each clickable view it also keeps the raw View here, so that unbind can detach that view's
 * listener. unbind may run only once: a second call throws because target is already null.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectPrescriptionDialog_ViewBinding implements Unbinder {
  /**
   * Dialog that receives the bound views; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SelectPrescriptionDialog target;

  /**
   * The raw clickable views are kept only so that unbind can clear their click listeners.
   */
  private View rioghtTvCancleView;

  private View leftTvCancleView;

  private View addPrescriptionView;

  public SelectPrescriptionDialog_ViewBinding(final SelectPrescriptionDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    // If the id is absent from source, findRequiredView throws with the described field and method
    // in its message, so a missing view fails here instead of appearing later as a null field.
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls cancel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    target.treatFormPrescriptionNote = Utils.findRequiredViewAsType(source, R.id.treat_form_prescription_note, "field 'treatFormPrescriptionNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
    target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
    rioghtTvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmBtn();
      }
    });
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    // The field names do not match the ids here: etPsTitle and etPsContent are bound to the
    // treat_form_prescription_* views, and spPs is bound to treat_form_sp_prescription.
    target.etPsTitle = Utils.findRequiredViewAsType(source, R.id.treat_form_prescription_title, "field 'etPsTitle'", EditText.class);
    target.etPsContent = Utils.findRequiredViewAsType(source, R.id.treat_form_prescription_content, "field 'etPsContent'", EditText.class);
    target.spPs = Utils.findRequiredViewAsType(source, R.id.treat_form_sp_prescription, "field 'spPs'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.add_prescription, "field 'addPrescription' and method 'addPrescription'");
    target.addPrescription = Utils.castView(view, R.id.add_prescription, "field 'addPrescription'", TextView.class);
    addPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPrescription();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPrescriptionDialog target = this.target;
    // The field is copied to a local so that the null check and the clearing act on the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.leftTvCancle = null;
    target.treatFormPrescriptionNote = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.etPsTitle = null;
    target.etPsContent = null;
    target.spPs = null;
    target.addPrescription = null;

    // Detaching the listeners means the views no longer hold the anonymous listeners, which
    // capture the dialog.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
    addPrescriptionView.setOnClickListener(null);
    addPrescriptionView = null;
  }
}

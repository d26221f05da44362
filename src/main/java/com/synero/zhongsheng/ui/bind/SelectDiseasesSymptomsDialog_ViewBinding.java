/*
 * Wires a SelectDiseasesSymptomsDialog to its layout: the constructor looks up each required view
 * under source, stores it in the dialog's fields and attaches debounced click listeners that call
 * the dialog's cancel and confirmBtn. unbind reverses this once, nulling the dialog's fields and
 * detaching both listeners, and a second call throws.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MultiTagSelectView;
import com.junmu.zy.R;

public class SelectDiseasesSymptomsDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private SelectDiseasesSymptomsDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View leftTvCancleView;

  private View rioghtTvCancleView;

  public SelectDiseasesSymptomsDialog_ViewBinding(SelectDiseasesSymptomsDialog target,
      View source) {
    this.target = target;

    View view;
    target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
    // Looked up as a plain View first because the same view both fills a field and gets a
    // listener; a missing id fails here with the quoted description in the message.
    view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
    target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
    leftTvCancleView = view;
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
    target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    target.treatFormMtsvSymptoms = Utils.findRequiredViewAsType(source, R.id.treat_form_mtsv_symptoms, "field 'treatFormMtsvSymptoms'", MultiTagSelectView.class);
  }

  @Override
  public void unbind() {
    SelectDiseasesSymptomsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddMaterialTitle = null;
    target.leftTvCancle = null;
    target.rioghtTvCancle = null;
    target.dialogAddMaterialBottomLayout = null;
    target.treatFormMtsvSymptoms = null;

    // Listeners are detached after the fields are nulled, and each view reference is dropped so
    // the binding holds no views.
    leftTvCancleView.setOnClickListener(null);
    leftTvCancleView = null;
    rioghtTvCancleView.setOnClickListener(null);
    rioghtTvCancleView = null;
  }
}

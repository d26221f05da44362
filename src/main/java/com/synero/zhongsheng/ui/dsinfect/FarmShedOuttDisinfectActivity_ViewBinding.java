/*
 * Connects FarmShedOuttDisinfectActivity's nine @BindView fields to views found by id and checked
 * against the expected type. It also sends clicks on the submit button to onViewClicked. unbind
 * sets every field to null and removes the click listener.
 */
package com.synero.zhongsheng.ui.dsinfect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FarmShedOuttDisinfectActivity_ViewBinding implements Unbinder {
  private FarmShedOuttDisinfectActivity target;

  /**
   * Kept apart from target.submit so that unbind can still remove the listener after the target's
   * fields are cleared.
   */
  private View submitButtonView;

  @UiThread
  public FarmShedOuttDisinfectActivity_ViewBinding(final FarmShedOuttDisinfectActivity target,
      View source) {
    this.target = target;

    target.disinfectionTypeSp = Utils.findRequiredViewAsType(source, R.id.disinfection_type_sp, "field 'disinfectionTypeSp'", AppCompatSpinner.class);
    target.disinfectionNameSp = Utils.findRequiredViewAsType(source, R.id.disinfectant_sp, "field 'disinfectionNameSp'", AppCompatSpinner.class);
    target.disinfectionDose = Utils.findRequiredViewAsType(source, R.id.disinfection_dose, "field 'disinfectionDose'", EditText.class);
    target.dilutionRatioEt = Utils.findRequiredViewAsType(source, R.id.dilution_ratio_et, "field 'dilutionRatioEt'", EditText.class);
    // The submit button is looked up as a plain View so the listener can be attached to it; it is
    // then cast, with a type check, for the Button field.
    View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitButtonView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread re-enables clicks,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    target.addBatchIv = Utils.findRequiredViewAsType(source, R.id.add_batch_iv, "field 'addBatchIv'", ImageView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmShedOuttDisinfectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disinfectionTypeSp = null;
    target.disinfectionNameSp = null;
    target.disinfectionDose = null;
    target.dilutionRatioEt = null;
    target.submit = null;
    target.typeLayout = null;
    target.addBatchIv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;

    // The anonymous listener holds the final target. Removing it stops the button from keeping a
    // reference to the activity after unbind.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}

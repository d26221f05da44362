/*
 * Wires BatchAddActivity's layout views into its annotated fields. The constructor looks up each
 * view by id in source, assigns it to target, and fails at once if one is missing or of the wrong
 * type. It also hooks the submit button to onViewClicked. unbind reverses all of this: it nulls
 * the fields and detaches the listener.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BatchAddActivity_ViewBinding implements Unbinder {
  private BatchAddActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View submitTnView;

  public BatchAddActivity_ViewBinding(final BatchAddActivity target, View source) {
    this.target = target;

    View view;
    target.sheepCodeEt = Utils.findRequiredViewAsType(source, R.id.sheep_code_et, "field 'sheepCodeEt'", EditText.class);
    target.ageEt = Utils.findRequiredViewAsType(source, R.id.age_et, "field 'ageEt'", EditText.class);
    target.waySp = Utils.findRequiredViewAsType(source, R.id.way_sp, "field 'waySp'", Spinner.class);
    target.typeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'typeSp'", Spinner.class);
    target.contactSheepCodeEt = Utils.findRequiredViewAsType(source, R.id.contact_sheep_code_et, "field 'contactSheepCodeEt'", EditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_tn, "field 'submitTn' and method 'onViewClicked'");
    target.submitTn = Utils.castView(view, R.id.submit_tn, "field 'submitTn'", Button.class);
    submitTnView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap does not send two
    // batchAddRecord requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BatchAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the check above and throws.
    this.target = null;

    target.sheepCodeEt = null;
    target.ageEt = null;
    target.waySp = null;
    target.typeSp = null;
    target.contactSheepCodeEt = null;
    target.remarkEt = null;
    target.submitTn = null;

    // Detaching the listener drops the button's reference to target through the anonymous class.
    submitTnView.setOnClickListener(null);
    submitTnView = null;
  }
}

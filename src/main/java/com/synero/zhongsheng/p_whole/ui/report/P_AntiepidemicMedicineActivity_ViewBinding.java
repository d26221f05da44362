/*
 * Wires the antiepidemic-medicine screen's views into the matching fields of
 * P_AntiepidemicMedicineActivity and routes taps on the submit button to its onViewClicked. It
 * does this with ButterKnife's lookup helpers on the given root view. The constructor binds
 * everything in one pass. unbind reverses the binding and works only once, because a second call
 * finds the target already cleared and throws.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class P_AntiepidemicMedicineActivity_ViewBinding implements Unbinder {
  private P_AntiepidemicMedicineActivity target;

  /**
   * Held apart from target.submitBtn so unbind can still detach the listener after the activity's
   * fields are nulled.
   */
  private View submitBtnView;

  public P_AntiepidemicMedicineActivity_ViewBinding(final P_AntiepidemicMedicineActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent from source
    // or the view has another class, so a layout mismatch surfaces at bind time.
    target.drugNameTv = Utils.findRequiredViewAsType(source, R.id.drug_name_tv, "field 'drugNameTv'", TextView.class);
    target.antiepidemicSpBatch = Utils.findRequiredViewAsType(source, R.id.antiepidemic_sp_batch, "field 'antiepidemicSpBatch'", AppCompatSpinner.class);
    target.antiepidemicTvDosage = Utils.findRequiredViewAsType(source, R.id.antiepidemic_tv_dosage, "field 'antiepidemicTvDosage'", EditText.class);
    target.antiepidemicUnit = Utils.findRequiredViewAsType(source, R.id.antiepidemic_unit, "field 'antiepidemicUnit'", AppCompatSpinner.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // The anonymous listener captures target, which keeps the activity reachable from the button
    // until unbind clears the listener; the debouncing listener drops taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    P_AntiepidemicMedicineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above instead of
    // writing to a stale activity.
    this.target = null;

    target.drugNameTv = null;
    target.antiepidemicSpBatch = null;
    target.antiepidemicTvDosage = null;
    target.antiepidemicUnit = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.numEt = null;
    target.submitBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

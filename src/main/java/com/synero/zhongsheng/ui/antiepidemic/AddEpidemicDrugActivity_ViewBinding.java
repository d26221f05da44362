/*
 * Connects AddEpidemicDrugActivity to its layout. The constructor looks up seven views by id,
 * assigns them to the activity's fields and routes clicks on the save view to onSave; unbind
 * reverses both steps.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AddEpidemicDrugActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddEpidemicDrugActivity target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View saveView;

  /**
   * findRequiredViewAsType throws an exception that names the field when a view is absent or of
   * another type. A layout lacking any of these ids therefore fails at bind time rather than
   * later.
   */
  public AddEpidemicDrugActivity_ViewBinding(final AddEpidemicDrugActivity target, View source) {
    this.target = target;

    View view;
    target.selectTypeSp = Utils.findRequiredViewAsType(source, R.id.select_type_sp, "field 'selectTypeSp'", AppCompatSpinner.class);
    target.selectDrygSp = Utils.findRequiredViewAsType(source, R.id.select_drug_sp, "field 'selectDrygSp'", AppCompatSpinner.class);
    target.selectDrugClassictionSp = Utils.findRequiredViewAsType(source, R.id.select_drug_classicition_sp, "field 'selectDrugClassictionSp'", AppCompatSpinner.class);
    target.epidemicNameEt = Utils.findRequiredViewAsType(source, R.id.epidemic_name_et, "field 'epidemicNameEt'", EditText.class);
    target.batchNumberEt = Utils.findRequiredViewAsType(source, R.id.batch_number_et, "field 'batchNumberEt'", EditText.class);
    target.meteringNumEt = Utils.findRequiredViewAsType(source, R.id.metering_num_et, "field 'meteringNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_batch_number_tv, "field 'saveBatchNumberTv' and method 'onSave'");
    target.saveBatchNumberTv = Utils.castView(view, R.id.save_batch_number_tv, "field 'saveBatchNumberTv'", TextView.class);
    saveView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap triggers only one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
  }

  @Override
  public void unbind() {
    AddEpidemicDrugActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTypeSp = null;
    target.selectDrygSp = null;
    target.selectDrugClassictionSp = null;
    target.epidemicNameEt = null;
    target.batchNumberEt = null;
    target.meteringNumEt = null;
    target.saveBatchNumberTv = null;

    // Removing the listener stops clicks from reaching the activity after unbinding.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

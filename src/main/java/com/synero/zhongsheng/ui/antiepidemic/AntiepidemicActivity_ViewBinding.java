/*
 * Connects AntiepidemicActivity to its layout by looking up seven views by id and storing them in
 * the activity's fields; unbind sets them back to null. No click handlers are installed here,
 * because the activity wires its submit button itself in initUI.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AntiepidemicActivity_ViewBinding implements Unbinder {
  private AntiepidemicActivity target;

  /**
   * Each lookup throws an exception naming the field when the id is missing from the layout or the
   * view has another type, so binding fails at once rather than on first use.
   */
  public AntiepidemicActivity_ViewBinding(AntiepidemicActivity target, View source) {
    this.target = target;

    target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.antiepidemic_tv_medicine_name, "field 'tvMedicineName'", TextView.class);
    target.spBatch = Utils.findRequiredViewAsType(source, R.id.antiepidemic_sp_batch, "field 'spBatch'", Spinner.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.antiepidemic_tv_dosage, "field 'tvDosage'", EditText.class);
    target.tvShedFold = Utils.findRequiredViewAsType(source, R.id.antiepidemic_tv_shed_fold, "field 'tvShedFold'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.antiepidemic_recycler, "field 'recycler'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.antiepidemic_btn_submit, "field 'btnSubmit'", Button.class);
    target.antiepidemicUnit = Utils.findRequiredViewAsType(source, R.id.antiepidemic_unit, "field 'antiepidemicUnit'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    AntiepidemicActivity target = this.target;
    // Calling unbind twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null; of the activity's listeners, only the
    // batch spinner listener checks spBatch for null before using it.
    target.tvMedicineName = null;
    target.spBatch = null;
    target.tvDosage = null;
    target.tvShedFold = null;
    target.recycler = null;
    target.btnSubmit = null;
    target.antiepidemicUnit = null;
  }
}

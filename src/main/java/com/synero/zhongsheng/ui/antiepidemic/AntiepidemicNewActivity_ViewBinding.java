/*
 * Binds the activity's view fields to layout views and clears them again. The constructor looks up
 * every id under the given root with findRequiredViewAsType, which fails if a view is missing or
 * of the wrong type, and unbind sets the same fields back to null.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AntiepidemicNewActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private AntiepidemicNewActivity target;

  /**
   * source is the root searched for each id; where an id appears more than once, the lookup from
   * the root yields the first match, which is why the activity finds its single-shed views inside
   * singelShedLayout itself.
   */
  public AntiepidemicNewActivity_ViewBinding(AntiepidemicNewActivity target, View source) {
    this.target = target;

    target.spBatch = Utils.findRequiredViewAsType(source, R.id.antiepidemic_sp_batch, "field 'spBatch'", Spinner.class);
    target.tvDosage = Utils.findRequiredViewAsType(source, R.id.antiepidemic_tv_dosage, "field 'tvDosage'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.antiepidemic_recycler, "field 'recycler'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.antiepidemic_btn_submit, "field 'btnSubmit'", Button.class);
    target.antiepidemicUnit = Utils.findRequiredViewAsType(source, R.id.antiepidemic_unit, "field 'antiepidemicUnit'", AppCompatSpinner.class);
    target.medicineTypeTag = Utils.findRequiredViewAsType(source, R.id.medicine_type_tag, "field 'medicineTypeTag'", TextView.class);
    target.medicineTypeSpinner = Utils.findRequiredViewAsType(source, R.id.medicine_type_spinner, "field 'medicineTypeSpinner'", AppCompatSpinner.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.countNum = Utils.findRequiredViewAsType(source, R.id.count_num, "field 'countNum'", TextView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.singelShedLayout = Utils.findRequiredViewAsType(source, R.id.singel_shed_layout, "field 'singelShedLayout'", LinearLayout.class);
    target.eartagViewInput = Utils.findRequiredViewAsType(source, R.id.eartag_view_input, "field 'eartagViewInput'", EarTagView.class);
    target.addBatchIv = Utils.findRequiredViewAsType(source, R.id.add_batch_iv, "field 'addBatchIv'", ImageView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AntiepidemicNewActivity target = this.target;
    // A second unbind fails with IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the activity no longer holds its views after unbinding.
    this.target = null;

    target.spBatch = null;
    target.tvDosage = null;
    target.recycler = null;
    target.btnSubmit = null;
    target.antiepidemicUnit = null;
    target.medicineTypeTag = null;
    target.medicineTypeSpinner = null;
    target.sheepFoldContent = null;
    target.countNum = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.singelShedLayout = null;
    target.eartagViewInput = null;
    target.addBatchIv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
  }
}

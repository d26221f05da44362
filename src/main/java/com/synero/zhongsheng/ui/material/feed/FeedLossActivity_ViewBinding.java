/*
 * Connects the views of the feed loss layout to the matching fields of a FeedLossActivity and
 * later detaches them. The constructor looks up each view by id under the given root and stores it
 * in the activity. unbind then sets each of those fields back to null, and it may run only once
 * per binder.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FeedLossActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. It becomes null once unbind has run, which is how a
   * second unbind call is detected.
   */
  private FeedLossActivity target;

  /**
   * The root must contain every id below, because each lookup is required. A missing id or a view
   * of another class makes findRequiredViewAsType throw, and the quoted field description is used
   * in that error message.
   */
  public FeedLossActivity_ViewBinding(FeedLossActivity target, View source) {
    this.target = target;

    target.materialCode = Utils.findRequiredViewAsType(source, R.id.feed_loss_material_code, "field 'materialCode'", TextView.class);
    target.lossNum = Utils.findRequiredViewAsType(source, R.id.feed_loss_loss_num, "field 'lossNum'", EditText.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.feed_loss_reason, "field 'reason'", EditText.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.feed_loss_note, "field 'note'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.feed_loss_btn_submit, "field 'btnSubmit'", Button.class);
    // Both spinners on this screen, the material selector here and the unit selector further down,
    // are bound as AppCompatSpinner, so the layout must declare them with a compatible class.
    target.selectMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_spinner, "field 'selectMaterialSpinner'", AppCompatSpinner.class);
    target.materialNameTv = Utils.findRequiredViewAsType(source, R.id.material_name_tv, "field 'materialNameTv'", TextView.class);
    target.materialNameLayout = Utils.findRequiredViewAsType(source, R.id.material_name_layout, "field 'materialNameLayout'", LinearLayout.class);
    target.materialBatchNumberTv = Utils.findRequiredViewAsType(source, R.id.material_batch_number_tv, "field 'materialBatchNumberTv'", TextView.class);
    target.matreialBatchNumberLayout = Utils.findRequiredViewAsType(source, R.id.matreial_batch_number_layout, "field 'matreialBatchNumberLayout'", LinearLayout.class);
    target.materialStockTv = Utils.findRequiredViewAsType(source, R.id.material_stock_tv, "field 'materialStockTv'", TextView.class);
    target.materialStockLayout = Utils.findRequiredViewAsType(source, R.id.material_stock_layout, "field 'materialStockLayout'", LinearLayout.class);
    target.inStorageUnitSp = Utils.findRequiredViewAsType(source, R.id.in_storage_unit_sp, "field 'inStorageUnitSp'", AppCompatSpinner.class);
    target.materialStockUnitTv = Utils.findRequiredViewAsType(source, R.id.material_stock_unit_tv, "field 'materialStockUnitTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeedLossActivity target = this.target;
    // Throws instead of returning quietly on a repeated call, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binder stops referencing the activity even though
    // the resets below still use the local copy.
    this.target = null;

    // Each view field bound in the constructor is reset here, one for one, so the activity no
    // longer reaches its views after unbinding. A field added to the constructor needs a matching
    // line here.
    target.materialCode = null;
    target.lossNum = null;
    target.reason = null;
    target.note = null;
    target.btnSubmit = null;
    target.selectMaterialSpinner = null;
    target.materialNameTv = null;
    target.materialNameLayout = null;
    target.materialBatchNumberTv = null;
    target.matreialBatchNumberLayout = null;
    target.materialStockTv = null;
    target.materialStockLayout = null;
    target.inStorageUnitSp = null;
    target.materialStockUnitTv = null;
    target.timeTv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
  }
}

/*
 * Attaches the views of the material outbound layout to the fields of a FeedOutActivity, and
 * releases them again on unbind. Each id is looked up under the supplied root and cast to the
 * declared view class. unbind nulls the same set of fields and refuses to run a second time.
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

public class FeedOutActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Its null value marks a binder that has already been
   * released.
   */
  private FeedOutActivity target;

  /**
   * Every lookup here is required, so the root passed in must contain all eighteen ids. A missing
   * view, or one of the wrong class, throws with the quoted field name in the message.
   */
  public FeedOutActivity_ViewBinding(FeedOutActivity target, View source) {
    this.target = target;

    target.materialCode = Utils.findRequiredViewAsType(source, R.id.feed_out_material_code, "field 'materialCode'", TextView.class);
    target.useUser = Utils.findRequiredViewAsType(source, R.id.feed_out_use_user, "field 'useUser'", EditText.class);
    target.alert = Utils.findRequiredViewAsType(source, R.id.feed_out_alert, "field 'alert'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.feed_out_note, "field 'note'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.feed_out_btn_submit, "field 'btnSubmit'", Button.class);
    target.selectMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_spinner, "field 'selectMaterialSpinner'", AppCompatSpinner.class);
    target.materialBatchNumberTv = Utils.findRequiredViewAsType(source, R.id.material_batch_number_tv, "field 'materialBatchNumberTv'", TextView.class);
    target.matreialBatchNumberLayout = Utils.findRequiredViewAsType(source, R.id.matreial_batch_number_layout, "field 'matreialBatchNumberLayout'", LinearLayout.class);
    target.materialStockTv = Utils.findRequiredViewAsType(source, R.id.material_stock_tv, "field 'materialStockTv'", TextView.class);
    target.materialStockLayout = Utils.findRequiredViewAsType(source, R.id.material_stock_layout, "field 'materialStockLayout'", LinearLayout.class);
    // The quantity field is bound from the id feed_in_in_num_t even on this outbound screen, so
    // that exact id must exist in this layout.
    target.feedInInNumT = Utils.findRequiredViewAsType(source, R.id.feed_in_in_num_t, "field 'feedInInNumT'", EditText.class);
    target.inStorageUnitSp = Utils.findRequiredViewAsType(source, R.id.in_storage_unit_sp, "field 'inStorageUnitSp'", AppCompatSpinner.class);
    target.materialNameTv = Utils.findRequiredViewAsType(source, R.id.material_name_tv, "field 'materialNameTv'", TextView.class);
    target.materialNameLayout = Utils.findRequiredViewAsType(source, R.id.material_name_layout, "field 'materialNameLayout'", LinearLayout.class);
    target.materialStockUnitTv = Utils.findRequiredViewAsType(source, R.id.material_stock_unit_tv, "field 'materialStockUnitTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable so the field can be cleared first while the resets
    // below still work on the activity.
    FeedOutActivity target = this.target;
    // A second call fails loudly, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields reset here mirror the constructor one for one. A view added above must also be
    // nulled here, or the activity keeps pointing at it after unbinding.
    target.materialCode = null;
    target.useUser = null;
    target.alert = null;
    target.note = null;
    target.btnSubmit = null;
    target.selectMaterialSpinner = null;
    target.materialBatchNumberTv = null;
    target.matreialBatchNumberLayout = null;
    target.materialStockTv = null;
    target.materialStockLayout = null;
    target.feedInInNumT = null;
    target.inStorageUnitSp = null;
    target.materialNameTv = null;
    target.materialNameLayout = null;
    target.materialStockUnitTv = null;
    target.timeTv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
  }
}

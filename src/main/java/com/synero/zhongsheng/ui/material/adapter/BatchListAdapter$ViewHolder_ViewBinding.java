/*
 * Binds the ten views of one batch list row into a BatchListAdapter.ViewHolder and can later clear
 * them. The constructor looks up each required view in the row by resource id and stores it in the
 * holder's matching field. unbind sets every one of those fields back to null and fails if it is
 * called a second time.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Binding object for a single ViewHolder; its target field doubles as the marker for whether
 * unbind has already run.
 */
public class BatchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchListAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a row layout missing one of these ids, or holding a view of
   * another class, throws instead of leaving a field null.
   */
  public BatchListAdapter$ViewHolder_ViewBinding(BatchListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.materialNameBrach = Utils.findRequiredViewAsType(source, R.id.material_name_brach, "field 'materialNameBrach'", TextView.class);
    target.materialCodeTag = Utils.findRequiredViewAsType(source, R.id.material_code_tag, "field 'materialCodeTag'", TextView.class);
    target.materialCode = Utils.findRequiredViewAsType(source, R.id.material_code, "field 'materialCode'", TextView.class);
    target.materialBranchStockTag = Utils.findRequiredViewAsType(source, R.id.material_branch_stock_tag, "field 'materialBranchStockTag'", TextView.class);
    target.materialBranchStockNum = Utils.findRequiredViewAsType(source, R.id.material_branch_stock_num, "field 'materialBranchStockNum'", TextView.class);
    target.materialExpirationDateTag = Utils.findRequiredViewAsType(source, R.id.material_expiration_date_tag, "field 'materialExpirationDateTag'", TextView.class);
    target.materialExpirationDate = Utils.findRequiredViewAsType(source, R.id.material_expiration_date, "field 'materialExpirationDate'", TextView.class);
    // The row's root is looked up as a ConstraintLayout; every other view here is a TextView.
    target.itemMaterialListParentLayout = Utils.findRequiredViewAsType(source, R.id.item_material_list_parent_layout, "field 'itemMaterialListParentLayout'", ConstraintLayout.class);
    target.warningTag = Utils.findRequiredViewAsType(source, R.id.warning_tag, "field 'warningTag'", TextView.class);
    target.warningTv = Utils.findRequiredViewAsType(source, R.id.warning_tv, "field 'warningTv'", TextView.class);
  }

  /**
   * Has no listeners to detach, so unbinding only nulls the holder's fields.
   */
  @Override
  public void unbind() {
    BatchListAdapter.ViewHolder target = this.target;
    // this.target is null only after an earlier unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy above still gives access to the holder.
    this.target = null;

    target.materialNameBrach = null;
    target.materialCodeTag = null;
    target.materialCode = null;
    target.materialBranchStockTag = null;
    target.materialBranchStockNum = null;
    target.materialExpirationDateTag = null;
    target.materialExpirationDate = null;
    target.itemMaterialListParentLayout = null;
    target.warningTag = null;
    target.warningTv = null;
  }
}

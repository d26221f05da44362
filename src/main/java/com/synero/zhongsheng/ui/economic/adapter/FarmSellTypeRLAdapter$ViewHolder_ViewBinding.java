/*
 * Connects each TextView field of FarmSellTypeRLAdapter.ViewHolder to the view with the matching
 * id inside a row, and later clears those references. The constructor does all eleven lookups at
 * once, so a row layout missing any of the ids fails when the holder is created, not when the view
 * is first used. unbind may run only once: it nulls the stored holder, and a second call finds it
 * null and throws.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FarmSellTypeRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It is null after unbind, and that null is how a repeated
   * unbind is detected.
   */
  private FarmSellTypeRLAdapter.ViewHolder target;

  public FarmSellTypeRLAdapter$ViewHolder_ViewBinding(FarmSellTypeRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name passed with each id is used only in the error raised when the view is
    // absent or has another type.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.smallClassNameTv = Utils.findRequiredViewAsType(source, R.id.small_class_name_tv, "field 'smallClassNameTv'", TextView.class);
    target.smallClassTotalDesTv = Utils.findRequiredViewAsType(source, R.id.small_class_total_des_tv, "field 'smallClassTotalDesTv'", TextView.class);
    target.smallClassTotalNumTv = Utils.findRequiredViewAsType(source, R.id.small_class_total_num_tv, "field 'smallClassTotalNumTv'", TextView.class);
    target.smallClassTotalUnitTv = Utils.findRequiredViewAsType(source, R.id.small_class_total_unit_tv, "field 'smallClassTotalUnitTv'", TextView.class);
    target.totalWeightTagTv = Utils.findRequiredViewAsType(source, R.id.total_weight_tag_tv, "field 'totalWeightTagTv'", TextView.class);
    target.totalWeightNumTv = Utils.findRequiredViewAsType(source, R.id.total_weight_num_tv, "field 'totalWeightNumTv'", TextView.class);
    target.totalWeightUnitTv = Utils.findRequiredViewAsType(source, R.id.total_weight_unit_tv, "field 'totalWeightUnitTv'", TextView.class);
    target.singeTagTv = Utils.findRequiredViewAsType(source, R.id.singe_tag_tv, "field 'singeTagTv'", TextView.class);
    target.singleMoneyTv = Utils.findRequiredViewAsType(source, R.id.single_money_tv, "field 'singleMoneyTv'", TextView.class);
    target.singleMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.single_money_unit_tv, "field 'singleMoneyUnitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FarmSellTypeRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before its fields are cleared, so a later unbind sees null
    // even though the nulling below has not run yet.
    this.target = null;

    // Every field set in the constructor is reset here, so the constructor and this list must
    // change together when a view is added or removed.
    target.numberTv = null;
    target.smallClassNameTv = null;
    target.smallClassTotalDesTv = null;
    target.smallClassTotalNumTv = null;
    target.smallClassTotalUnitTv = null;
    target.totalWeightTagTv = null;
    target.totalWeightNumTv = null;
    target.totalWeightUnitTv = null;
    target.singeTagTv = null;
    target.singleMoneyTv = null;
    target.singleMoneyUnitTv = null;
  }
}

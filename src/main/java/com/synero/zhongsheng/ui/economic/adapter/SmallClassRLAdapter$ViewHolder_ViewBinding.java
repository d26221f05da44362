/*
 * Wires the eleven text views of a material-detail row to the matching holder fields by id, and
 * unbind sets all eleven back to null in the same order. Every lookup is required: a view that is
 * missing, or that is not a TextView, stops binding with an error naming the field in quotes.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SmallClassRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmallClassRLAdapter.ViewHolder target;

  public SmallClassRLAdapter$ViewHolder_ViewBinding(SmallClassRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted text serves as the field description in the error raised when the view with that
    // id cannot be found or has the wrong type.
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
    SmallClassRLAdapter.ViewHolder target = this.target;
    // unbind may run once per binding; after it, target is null and a further call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

/*
 * Fills and clears the five text-view fields of a large-class row holder. The constructor looks up
 * each view by ID in the inflated row. unbind nulls them again and refuses a second call.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ManaSituationLargeClassRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManaSituationLargeClassRLAdapter$ViewHolder target;

  public ManaSituationLargeClassRLAdapter$ViewHolder_ViewBinding(
      ManaSituationLargeClassRLAdapter$ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view is not a TextView, so a mismatched layout
    // fails at bind time instead of leaving a null field.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.largeClassNameTv = Utils.findRequiredViewAsType(source, R.id.large_class_name_tv, "field 'largeClassNameTv'", TextView.class);
    target.largeClassTotalDesTv = Utils.findRequiredViewAsType(source, R.id.large_class_total_des_tv, "field 'largeClassTotalDesTv'", TextView.class);
    target.largeClassTotalNumTv = Utils.findRequiredViewAsType(source, R.id.large_class_total_num_tv, "field 'largeClassTotalNumTv'", TextView.class);
    target.largeClassTotalUnitTv = Utils.findRequiredViewAsType(source, R.id.large_class_total_unit_tv, "field 'largeClassTotalUnitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ManaSituationLargeClassRLAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.numberTv = null;
    target.largeClassNameTv = null;
    target.largeClassTotalDesTv = null;
    target.largeClassTotalNumTv = null;
    target.largeClassTotalUnitTv = null;
  }
}

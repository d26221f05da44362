/*
 * Connects four TextViews and the nested MyRecyclerview of LargeClassRLAdapter.ViewHolder to views
 * found by id in a row, and clears all five on unbind. Every lookup is required, so the row layout
 * must contain each id with a compatible view type or construction fails. The target field also
 * marks the unbound state: unbind nulls it first, and a second call finds it null and throws.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class LargeClassRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LargeClassRLAdapter.ViewHolder target;

  public LargeClassRLAdapter$ViewHolder_ViewBinding(LargeClassRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.largeClassNameTv = Utils.findRequiredViewAsType(source, R.id.large_class_name_tv, "field 'largeClassNameTv'", TextView.class);
    target.largeClassTotalDecTv = Utils.findRequiredViewAsType(source, R.id.large_class_total_dec_tv, "field 'largeClassTotalDecTv'", TextView.class);
    target.largeClassTotalMoneyTv = Utils.findRequiredViewAsType(source, R.id.large_class_total_money_tv, "field 'largeClassTotalMoneyTv'", TextView.class);
    target.largeClassTotalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.large_class_total_money_unit_tv, "field 'largeClassTotalMoneyUnitTv'", TextView.class);
    // The nested list is checked against MyRecyclerview, so a view of any type that is not a
    // MyRecyclerview under this id fails the lookup.
    target.smallClassRl = Utils.findRequiredViewAsType(source, R.id.small_class_rl, "field 'smallClassRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    LargeClassRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.largeClassNameTv = null;
    target.largeClassTotalDecTv = null;
    target.largeClassTotalMoneyTv = null;
    target.largeClassTotalMoneyUnitTv = null;
    target.smallClassRl = null;
  }
}

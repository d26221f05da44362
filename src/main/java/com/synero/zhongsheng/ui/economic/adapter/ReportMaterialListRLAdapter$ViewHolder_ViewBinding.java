/*
 * Connects one row of the fodder report table to the seven TextView fields of
 * ReportMaterialListRLAdapter.ViewHolder and later disconnects it. The constructor finds each view
 * in the row by resource id, and Utils.findRequiredViewAsType throws if one is missing or has a
 * different type. unbind puts null in all seven fields and may run only once per binding.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportMaterialListRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private ReportMaterialListRLAdapter.ViewHolder target;

  public ReportMaterialListRLAdapter$ViewHolder_ViewBinding(ReportMaterialListRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup's id must match the @BindView declaration on the holder, or the row cannot be
    // created.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
    target.fiveTv = Utils.findRequiredViewAsType(source, R.id.five_tv, "field 'fiveTv'", TextView.class);
    target.sixTv = Utils.findRequiredViewAsType(source, R.id.six_tv, "field 'sixTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportMaterialListRLAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.fourTv = null;
    target.fiveTv = null;
    target.sixTv = null;
  }
}

/*
 * Connects one material-entry row to the fields of ReportMaterialInsertRLAdapter.ViewHolder and
 * later disconnects it. The constructor finds seven views in the inflated row by resource id: the
 * name TextView, five EditTexts and the result TextView. Utils.findRequiredViewAsType throws if a
 * view is absent or has a different type. unbind puts null in the same fields again.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportMaterialInsertRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private ReportMaterialInsertRLAdapter.ViewHolder target;

  public ReportMaterialInsertRLAdapter$ViewHolder_ViewBinding(ReportMaterialInsertRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The id, field and type for each lookup must match the @BindView declarations on the holder,
    // or the lookup fails when the row is created.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.oneEt = Utils.findRequiredViewAsType(source, R.id.one_et, "field 'oneEt'", EditText.class);
    target.towEt = Utils.findRequiredViewAsType(source, R.id.tow_et, "field 'towEt'", EditText.class);
    target.threeEt = Utils.findRequiredViewAsType(source, R.id.three_et, "field 'threeEt'", EditText.class);
    target.fourEt = Utils.findRequiredViewAsType(source, R.id.four_et, "field 'fourEt'", EditText.class);
    target.fiveEt = Utils.findRequiredViewAsType(source, R.id.five_et, "field 'fiveEt'", EditText.class);
    target.sixTv = Utils.findRequiredViewAsType(source, R.id.six_tv, "field 'sixTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportMaterialInsertRLAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.oneEt = null;
    target.towEt = null;
    target.threeEt = null;
    target.fourEt = null;
    target.fiveEt = null;
    target.sixTv = null;
  }
}

/*
 * Wires the three text views of a WarningFoldAdapter row holder to their views in an inflated row,
 * and releases them on unbind. The constructor does every lookup at once, and unbind nulls the
 * same fields so the holder no longer refers to the row's views.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WarningFoldAdapter$ViewHodler_ViewBinding implements Unbinder {
  private WarningFoldAdapter.ViewHodler target;

  public WarningFoldAdapter$ViewHodler_ViewBinding(WarningFoldAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout without
    // these ids fails when the holder is built.
    target.warningFoldTv = Utils.findRequiredViewAsType(source, R.id.warning_fold_tv, "field 'warningFoldTv'", TextView.class);
    target.warningDayTv = Utils.findRequiredViewAsType(source, R.id.warning_day_tv, "field 'warningDayTv'", TextView.class);
    target.warningSheepNumTv = Utils.findRequiredViewAsType(source, R.id.warning_sheep_num_tv, "field 'warningSheepNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningFoldAdapter.ViewHodler target = this.target;
    // A second unbind finds target already null and throws, so a holder can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningFoldTv = null;
    target.warningDayTv = null;
    target.warningSheepNumTv = null;
  }
}

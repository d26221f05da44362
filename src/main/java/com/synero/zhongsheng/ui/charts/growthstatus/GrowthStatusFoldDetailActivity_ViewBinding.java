/*
 * Binds the shed and fold spinners and the header and detail text views of
 * GrowthStatusFoldDetailActivity from a root view, and clears all four on unbind. Each lookup
 * fails when the id is absent or the view is not of the requested type.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class GrowthStatusFoldDetailActivity_ViewBinding implements Unbinder {
  private GrowthStatusFoldDetailActivity target;

  public GrowthStatusFoldDetailActivity_ViewBinding(GrowthStatusFoldDetailActivity target,
      View source) {
    this.target = target;

    target.spShed = Utils.findRequiredViewAsType(source, R.id.fold_detail_sp_shed, "field 'spShed'", Spinner.class);
    target.spFold = Utils.findRequiredViewAsType(source, R.id.fold_detail_sp_fold, "field 'spFold'", Spinner.class);
    target.tvShedFold = Utils.findRequiredViewAsType(source, R.id.fold_detail_shed_fold, "field 'tvShedFold'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.fold_detail_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    GrowthStatusFoldDetailActivity target = this.target;
    // A second unbind throws because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spShed = null;
    target.spFold = null;
    target.tvShedFold = null;
    target.tvDetail = null;
  }
}

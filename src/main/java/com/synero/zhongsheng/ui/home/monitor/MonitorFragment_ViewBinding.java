/*
 * Fills the view fields of a MonitorFragment from an inflated layout and clears them again. The
 * constructor looks up the status, shed, sheep info and fold info buttons and the recycler view by
 * id, and unbind sets the same five fields back to null.
 */
package com.synero.zhongsheng.ui.home.monitor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MonitorFragment_ViewBinding implements Unbinder {
  private MonitorFragment target;

  public MonitorFragment_ViewBinding(MonitorFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the stated class; ButterKnife puts the
    // quoted field name into the exception it throws when it does not.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.monitor_status, "field 'btnStatus'", Button.class);
    target.btnShed = Utils.findRequiredViewAsType(source, R.id.monitor_shed, "field 'btnShed'", Button.class);
    target.btnSheepInfo = Utils.findRequiredViewAsType(source, R.id.monitor_sheep_info, "field 'btnSheepInfo'", Button.class);
    target.btnFoldInfo = Utils.findRequiredViewAsType(source, R.id.monitor_fold_info, "field 'btnFoldInfo'", Button.class);
    target.monitorFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.monitor_fragment_recyclerview, "field 'monitorFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so a second unbind fails the null check above.
    this.target = null;

    target.btnStatus = null;
    target.btnShed = null;
    target.btnSheepInfo = null;
    target.btnFoldInfo = null;
    target.monitorFragmentRecyclerview = null;
  }
}

/*
 * Binds the recycler view and refresh layout of GrowthStatusFoldActivity from a root view and
 * clears both on unbind; unbind works once, a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GrowthStatusFoldActivity_ViewBinding implements Unbinder {
  private GrowthStatusFoldActivity target;

  public GrowthStatusFoldActivity_ViewBinding(GrowthStatusFoldActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, naming the
    // quoted field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.growth_status_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GrowthStatusFoldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}

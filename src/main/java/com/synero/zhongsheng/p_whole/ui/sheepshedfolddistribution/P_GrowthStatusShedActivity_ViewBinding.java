/*
 * Fills the two view fields of P_GrowthStatusShedActivity from a root view and clears them again
 * on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class P_GrowthStatusShedActivity_ViewBinding implements Unbinder {
  private P_GrowthStatusShedActivity target;

  public P_GrowthStatusShedActivity_ViewBinding(P_GrowthStatusShedActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type inside source. The quoted field name is used
    // in the failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.growth_status_shed_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    P_GrowthStatusShedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}

/*
 * Connects the views of the shed livestock report activity's layout to that activity's fields, and
 * later disconnects them. The constructor finds each view by resource id in the given root view
 * and casts it to the field's type. unbind sets the same fields back to null so the views can be
 * released, and it may run only once.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InitdataReportShedLiveStockActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private InitdataReportShedLiveStockActivity target;

  public InitdataReportShedLiveStockActivity_ViewBinding(InitdataReportShedLiveStockActivity target,
      View source) {
    this.target = target;

    // The quoted field text only labels the error Butter Knife raises when the id is missing from
    // source or the view has another type.
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'areaNameTv'", TextView.class);
    target.nowLivestock = Utils.findRequiredViewAsType(source, R.id.now_livestock, "field 'nowLivestock'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InitdataReportShedLiveStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaNameTv = null;
    target.nowLivestock = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

/*
 * Connects ReportShedWriteActivity's ten view fields to the views in its layout and later
 * disconnects them. The constructor looks up each id in source and casts it to the field's type.
 * unbind nulls the same fields and drops the target reference, so a second call throws.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReportShedWriteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its becoming null is what marks the bindings as
   * cleared.
   */
  private ReportShedWriteActivity target;

  public ReportShedWriteActivity_ViewBinding(ReportShedWriteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, naming the field in its message.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.yesterdayLivestock = Utils.findRequiredViewAsType(source, R.id.yesterday_livestock, "field 'yesterdayLivestock'", TextView.class);
    target.nowLivestock = Utils.findRequiredViewAsType(source, R.id.now_livestock, "field 'nowLivestock'", TextView.class);
    target.statisticsIcon = Utils.findRequiredViewAsType(source, R.id.statistics_icon, "field 'statisticsIcon'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReportShedWriteActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer references the activity.
    this.target = null;

    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.yesterdayLivestock = null;
    target.nowLivestock = null;
    target.statisticsIcon = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

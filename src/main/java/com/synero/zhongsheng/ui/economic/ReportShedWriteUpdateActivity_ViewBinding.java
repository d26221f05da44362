/*
 * Connects ReportShedWriteUpdateActivity's annotated view fields to the views in its layout and
 * later releases them. The constructor looks up each id under source and casts the view to the
 * field's type. unbind sets the same ten fields and the target to null, so any field read after
 * unbinding is null. This is why the activity's network callbacks check smartRefresh for null.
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

public class ReportShedWriteUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private ReportShedWriteUpdateActivity target;

  /**
   * findRequiredViewAsType throws, naming the field in its message, when an id is missing under
   * source or its view has the wrong type. The layout must therefore contain every id listed here.
   */
  public ReportShedWriteUpdateActivity_ViewBinding(ReportShedWriteUpdateActivity target, View source) {
    this.target = target;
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
    // The target is copied into a local before the field is cleared, so its view fields can still
    // be nulled through it.
    ReportShedWriteUpdateActivity reportShedWriteUpdateActivity = this.target;
    if (reportShedWriteUpdateActivity != null) {
      this.target = null;
      reportShedWriteUpdateActivity.publicSingleDateSelectContetTime = null;
      reportShedWriteUpdateActivity.publicSingleDateSelectLayout = null;
      reportShedWriteUpdateActivity.yesterdayLivestock = null;
      reportShedWriteUpdateActivity.nowLivestock = null;
      reportShedWriteUpdateActivity.statisticsIcon = null;
      reportShedWriteUpdateActivity.recyclerview = null;
      reportShedWriteUpdateActivity.smartRefresh = null;
      reportShedWriteUpdateActivity.publicListEmptyIv = null;
      reportShedWriteUpdateActivity.publicListEmptyTv = null;
      reportShedWriteUpdateActivity.publicEmptyLayout = null;
      return;
    } 
    // Reached only on a second unbind, because the first call set target to null.
    throw new IllegalStateException("Bindings already cleared.");
  }
}

/*
 * Connects ReportStatisticsActivity's ten view fields to views under source and releases them.
 * These cover the filter title and spinner, the date selector, the livestock and operation record
 * lists with their containers, and the shed selection layout. The constructor binds all of them
 * once, and unbind clears them, so any field read afterwards is null.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ReportStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null on unbind, and a later unbind detects that null.
   */
  private ReportStatisticsActivity target;

  /**
   * Each lookup throws if its id is missing under source or has the wrong view type, so every id
   * here must exist in the activity's layout.
   */
  public ReportStatisticsActivity_ViewBinding(ReportStatisticsActivity target, View source) {
    this.target = target;
    target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'filterTitleTv'", TextView.class);
    target.filterSp = Utils.findRequiredViewAsType(source, R.id.filter_sp, "field 'filterSp'", AppCompatSpinner.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.selectTimeLayout = Utils.findRequiredViewAsType(source, R.id.select_time_layout, "field 'selectTimeLayout'", LinearLayout.class);
    target.livestockRl = Utils.findRequiredViewAsType(source, R.id.livestock_rl, "field 'livestockRl'", RecyclerView.class);
    target.livestockLayout = Utils.findRequiredViewAsType(source, R.id.livestock_layout, "field 'livestockLayout'", LinearLayout.class);
    target.operationRecordRl = Utils.findRequiredViewAsType(source, R.id.operation_record_rl, "field 'operationRecordRl'", RecyclerView.class);
    target.operationRecordLayout = Utils.findRequiredViewAsType(source, R.id.operation_record_layout, "field 'operationRecordLayout'", LinearLayout.class);
    target.publicSelectBindShedLayout = Utils.findRequiredViewAsType(source, R.id.public_selct_bind_shed_layout, "field 'publicSelectBindShedLayout'", LinearLayout.class);
  }
  
  @Override
  public void unbind() {
    // The first call nulls the target and all ten fields; a second call finds the target null and
    // throws IllegalStateException.
    ReportStatisticsActivity reportStatisticsActivity = this.target;
    if (reportStatisticsActivity != null) {
      this.target = null;
      reportStatisticsActivity.filterTitleTv = null;
      reportStatisticsActivity.filterSp = null;
      reportStatisticsActivity.publicSingleDateSelectContetTime = null;
      reportStatisticsActivity.publicSingleDateSelectLayout = null;
      reportStatisticsActivity.selectTimeLayout = null;
      reportStatisticsActivity.livestockRl = null;
      reportStatisticsActivity.livestockLayout = null;
      reportStatisticsActivity.operationRecordRl = null;
      reportStatisticsActivity.operationRecordLayout = null;
      reportStatisticsActivity.publicSelectBindShedLayout = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}

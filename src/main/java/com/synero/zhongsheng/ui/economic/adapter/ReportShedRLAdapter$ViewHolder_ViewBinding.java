/*
 * Connects the six view fields of ReportShedRLAdapter.ViewHolder to child views of an inflated
 * row, and releases them again. The constructor resolves each id under source with
 * findRequiredViewAsType, which throws when a view is missing or has another class, so the row
 * layout must hold all six ids with these types. unbind clears this.target first and then every
 * field, so a second unbind finds target null and throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ReportShedRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportShedRLAdapter.ViewHolder target;

  public ReportShedRLAdapter$ViewHolder_ViewBinding(ReportShedRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each description string names the field, for the error raised when that view cannot be
    // found.
    target.shedNameTv = Utils.findRequiredViewAsType(source, R.id.shed_name_tv, "field 'shedNameTv'", TextView.class);
    target.todayLivestockTv = Utils.findRequiredViewAsType(source, R.id.today_livestock_tv, "field 'todayLivestockTv'", TextView.class);
    target.yesterdayLivestockTv = Utils.findRequiredViewAsType(source, R.id.yesterday_livestock_tv, "field 'yesterdayLivestockTv'", TextView.class);
    target.livestockLayout = Utils.findRequiredViewAsType(source, R.id.livestock_layout, "field 'livestockLayout'", LinearLayout.class);
    target.operationRecordRl = Utils.findRequiredViewAsType(source, R.id.operation_record_rl, "field 'operationRecordRl'", MyRecyclerview.class);
    target.operationRecordLayout = Utils.findRequiredViewAsType(source, R.id.operation_record_layout, "field 'operationRecordLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportShedRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shedNameTv = null;
    target.todayLivestockTv = null;
    target.yesterdayLivestockTv = null;
    target.livestockLayout = null;
    target.operationRecordRl = null;
    target.operationRecordLayout = null;
  }
}

/*
 * ButterKnife view binding for ExpenditureFormActivity. The constructor looks up each bound view
 * by id in the given root and assigns it to the matching package-visible field. unbind later sets
 * all of those fields back to null. The field list must match the @BindView fields declared on the
 * activity.
 */
package com.synero.zhongsheng.ui.charts.costanalysis;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableWidthSmallHtmlView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ExpenditureFormActivity_ViewBinding implements Unbinder {
  private ExpenditureFormActivity target;

  /**
   * Each lookup requires the view to exist and be of the stated class; findRequiredViewAsType
   * throws otherwise, naming the field in its message.
   */
  public ExpenditureFormActivity_ViewBinding(ExpenditureFormActivity target, View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.ramNumTv = Utils.findRequiredViewAsType(source, R.id.ram_num_tv, "field 'ramNumTv'", TextView.class);
    target.eweNumTv = Utils.findRequiredViewAsType(source, R.id.ewe_num_tv, "field 'eweNumTv'", TextView.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    target.excelSp = Utils.findRequiredViewAsType(source, R.id.excel_sp, "field 'excelSp'", AppCompatSpinner.class);
    target.researchEar = Utils.findRequiredViewAsType(source, R.id.research_ear, "field 'researchEar'", EarTagView.class);
    target.earLayout = Utils.findRequiredViewAsType(source, R.id.ear_layout, "field 'earLayout'", LinearLayout.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableWidthSmallHtmlView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading and clearing target first means a second unbind fails fast with the exception below
    // instead of clearing the fields again.
    ExpenditureFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they are no longer held after unbinding.
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.totalTv = null;
    target.ramNumTv = null;
    target.eweNumTv = null;
    target.numLayout = null;
    target.excelSp = null;
    target.researchEar = null;
    target.earLayout = null;
    target.totalMoneyTv = null;
    target.tableHtml = null;
    target.tableLayout = null;
  }
}

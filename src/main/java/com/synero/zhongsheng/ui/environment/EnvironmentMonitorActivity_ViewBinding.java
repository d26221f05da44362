/*
 * Butter Knife binding for the environment monitor screen. The constructor looks up twenty views
 * in the given source view by resource id, casts each to its declared type and stores it in a
 * package-visible field of the activity. unbind() later sets those same fields to null. The target
 * reference is the only state held here, and it records whether the bindings are still live.
 */
package com.synero.zhongsheng.ui.environment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EnvironmentMonitorActivity_ViewBinding implements Unbinder {
  private EnvironmentMonitorActivity target;

  /**
   * Each lookup throws if the id is absent from source or the view has a different class. A layout
   * change that drops or retypes one of these ids therefore fails here, at bind time, rather than
   * with a null later.
   */
  public EnvironmentMonitorActivity_ViewBinding(EnvironmentMonitorActivity target,
      View source) {
    this.target = target;

    target.porductLambTag = Utils.findRequiredViewAsType(source, R.id.porduct_lamb_tag, "field 'porductLambTag'", TextView.class);
    target.machineTag = Utils.findRequiredViewAsType(source, R.id.machine_tag, "field 'machineTag'", TextView.class);
    target.machineList = Utils.findRequiredViewAsType(source, R.id.machine_list, "field 'machineList'", MyRecyclerview.class);
    target.machineLayout = Utils.findRequiredViewAsType(source, R.id.machine_layout, "field 'machineLayout'", LinearLayout.class);
    target.todayTag = Utils.findRequiredViewAsType(source, R.id.today_tag, "field 'todayTag'", TextView.class);
    target.todayTrend = Utils.findRequiredViewAsType(source, R.id.today_trend, "field 'todayTrend'", FrameLayout.class);
    target.todayLayout = Utils.findRequiredViewAsType(source, R.id.today_layout, "field 'todayLayout'", LinearLayout.class);
    // The chart field is bound from the single_echart id, so the field name and the id differ.
    // Renaming either one alone breaks this lookup.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.single_echart, "field 'mChart'", EchartView.class);
    target.nh3Num = Utils.findRequiredViewAsType(source, R.id.nh3_num, "field 'nh3Num'", TextView.class);
    target.nh3Layout = Utils.findRequiredViewAsType(source, R.id.nh3_layout, "field 'nh3Layout'", LinearLayout.class);
    target.shiNum = Utils.findRequiredViewAsType(source, R.id.shi_num, "field 'shiNum'", TextView.class);
    target.temNum = Utils.findRequiredViewAsType(source, R.id.tem_num, "field 'temNum'", TextView.class);
    target.policeLayout = Utils.findRequiredViewAsType(source, R.id.police_layout, "field 'policeLayout'", LinearLayout.class);
    target.startTimeSelectContetTime = Utils.findRequiredViewAsType(source, R.id.start_time_select_contet_time, "field 'startTimeSelectContetTime'", TextView.class);
    target.startTimeSelectLayout = Utils.findRequiredViewAsType(source, R.id.start_time_select_layout, "field 'startTimeSelectLayout'", LinearLayout.class);
    target.startTimeLayout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'startTimeLayout'", LinearLayout.class);
    target.endTimeSelectContetTime = Utils.findRequiredViewAsType(source, R.id.end_time_select_contet_time, "field 'endTimeSelectContetTime'", TextView.class);
    target.endTimeSelectLayout = Utils.findRequiredViewAsType(source, R.id.end_time_select_layout, "field 'endTimeSelectLayout'", LinearLayout.class);
    target.endTimeLayout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'endTimeLayout'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared before the views are released. A second
    // unbind() then finds null and throws instead of doing nothing.
    EnvironmentMonitorActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are cleared in the same order they were bound. Any new binding in the constructor
    // needs a matching null here, or the activity keeps that view after unbind.
    target.porductLambTag = null;
    target.machineTag = null;
    target.machineList = null;
    target.machineLayout = null;
    target.todayTag = null;
    target.todayTrend = null;
    target.todayLayout = null;
    target.mChart = null;
    target.nh3Num = null;
    target.nh3Layout = null;
    target.shiNum = null;
    target.temNum = null;
    target.policeLayout = null;
    target.startTimeSelectContetTime = null;
    target.startTimeSelectLayout = null;
    target.startTimeLayout = null;
    target.endTimeSelectContetTime = null;
    target.endTimeSelectLayout = null;
    target.endTimeLayout = null;
    target.smartRefresh = null;
  }
}

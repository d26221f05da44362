/*
 * Connects a WeaningLifeLambsRateActivity to the views of its layout. The constructor looks up
 * fourteen views by resource id under a source view and stores each one in a field of the
 * activity, and unbind later sets all of those fields back to null. The activity is held only
 * between these two calls, and unbind succeeds once per binding.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class WeaningLifeLambsRateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private WeaningLifeLambsRateActivity target;

  public WeaningLifeLambsRateActivity_ViewBinding(WeaningLifeLambsRateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error, so a layout lacking one of these ids fails at
    // construction rather than at first use.
    target.lambingNumber = Utils.findRequiredViewAsType(source, R.id.lambing_number, "field 'lambingNumber'", TextView.class);
    target.liveLambNumber = Utils.findRequiredViewAsType(source, R.id.live_lamb_number, "field 'liveLambNumber'", TextView.class);
    target.deathLambNumber = Utils.findRequiredViewAsType(source, R.id.death_lamb_number, "field 'deathLambNumber'", TextView.class);
    target.liveRateNum = Utils.findRequiredViewAsType(source, R.id.live_rate_num, "field 'liveRateNum'", TextView.class);
    target.liveLambChart = Utils.findRequiredViewAsType(source, R.id.live_lamb_chart, "field 'liveLambChart'", EchartView.class);
    target.oneFrame = Utils.findRequiredViewAsType(source, R.id.one_frame, "field 'oneFrame'", FrameLayout.class);
    target.towFrame = Utils.findRequiredViewAsType(source, R.id.tow_frame, "field 'towFrame'", FrameLayout.class);
    target.threeFrame = Utils.findRequiredViewAsType(source, R.id.three_frame, "field 'threeFrame'", FrameLayout.class);
    target.fourFrame = Utils.findRequiredViewAsType(source, R.id.four_frame, "field 'fourFrame'", FrameLayout.class);
    target.lambLiveRateNum = Utils.findRequiredViewAsType(source, R.id.lamb_live_rate_num, "field 'lambLiveRateNum'", TextView.class);
    target.fiveFrame = Utils.findRequiredViewAsType(source, R.id.five_frame, "field 'fiveFrame'", FrameLayout.class);
    target.liveLineLambChart = Utils.findRequiredViewAsType(source, R.id.live_line_lamb_chart, "field 'liveLineLambChart'", EchartView.class);
    target.oneChartLayout = Utils.findRequiredViewAsType(source, R.id.one_chart_layout, "field 'oneChartLayout'", RelativeLayout.class);
    target.towChartLayout = Utils.findRequiredViewAsType(source, R.id.tow_chart_layout, "field 'towChartLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeaningLifeLambsRateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the null check above and throws
    // instead of running again.
    this.target = null;

    // After this the activity no longer holds the views or charts, and reading any of these fields
    // yields null.
    target.lambingNumber = null;
    target.liveLambNumber = null;
    target.deathLambNumber = null;
    target.liveRateNum = null;
    target.liveLambChart = null;
    target.oneFrame = null;
    target.towFrame = null;
    target.threeFrame = null;
    target.fourFrame = null;
    target.lambLiveRateNum = null;
    target.fiveFrame = null;
    target.liveLineLambChart = null;
    target.oneChartLayout = null;
    target.towChartLayout = null;
  }
}

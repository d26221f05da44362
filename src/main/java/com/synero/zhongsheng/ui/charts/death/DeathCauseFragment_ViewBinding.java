/*
 * Binds the fragment's stage spinner, chart and grid fields to views found in source, failing if
 * any id is missing or has another type. unbind clears them again and throws if it is called a
 * second time.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class DeathCauseFragment_ViewBinding implements Unbinder {
  private DeathCauseFragment target;

  public DeathCauseFragment_ViewBinding(DeathCauseFragment target, View source) {
    this.target = target;

    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", EchartView.class);
    target.deathRateRl = Utils.findRequiredViewAsType(source, R.id.death_rate_rl, "field 'deathRateRl'", MyRecyclerview.class);
  }

  /**
   * Called through the fragment's onDestroyView, so these fields are null once its view is gone.
   */
  @Override
  public void unbind() {
    DeathCauseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stageSp = null;
    target.mChart = null;
    target.deathRateRl = null;
  }
}

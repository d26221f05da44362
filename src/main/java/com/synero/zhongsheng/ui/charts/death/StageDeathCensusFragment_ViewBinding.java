/*
 * Connects a StageDeathCensusFragment to the four views of its layout. The constructor finds each
 * view by id in source and stores it in the fragment's field, checking that it exists and has the
 * expected class. unbind sets the fields back to null, and clearing target first makes any later
 * unbind call fail with IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StageDeathCensusFragment_ViewBinding implements Unbinder {
  private StageDeathCensusFragment target;

  public StageDeathCensusFragment_ViewBinding(StageDeathCensusFragment target, View source) {
    this.target = target;

    target.totalDeathNumTv = Utils.findRequiredViewAsType(source, R.id.total_death_num_tv, "field 'totalDeathNumTv'", TextView.class);
    target.nowDeathRateRl = Utils.findRequiredViewAsType(source, R.id.now_death_rate_rl, "field 'nowDeathRateRl'", MyRecyclerview.class);
    target.lastMonthTv = Utils.findRequiredViewAsType(source, R.id.last_month_tv, "field 'lastMonthTv'", TextView.class);
    target.lastMonthRateRl = Utils.findRequiredViewAsType(source, R.id.last_month_rate_rl, "field 'lastMonthRateRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    StageDeathCensusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to these four views.
    target.totalDeathNumTv = null;
    target.nowDeathRateRl = null;
    target.lastMonthTv = null;
    target.lastMonthRateRl = null;
  }
}

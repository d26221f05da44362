/*
 * Connects EliminateChartActivity to its layout. The constructor looks up the recycler and the two
 * time text views in the given root view and stores them in the activity's fields. unbind sets
 * those fields back to null.
 */
package com.synero.zhongsheng.ui.charts.eliminate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EliminateChartActivity_ViewBinding implements Unbinder {
  private EliminateChartActivity target;

  public EliminateChartActivity_ViewBinding(EliminateChartActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.eliminate_chart_recycler, "field 'recyclerView'", RecyclerView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EliminateChartActivity target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
  }
}

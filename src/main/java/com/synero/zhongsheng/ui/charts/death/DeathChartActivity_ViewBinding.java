/*
 * Connects a DeathChartActivity to its views. The constructor looks up five views in source by id
 * and assigns them to the activity's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType fails if a view is missing or has another type, so the layout must
 * contain all five ids with those view classes.
 */
package com.synero.zhongsheng.ui.charts.death;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DeathChartActivity_ViewBinding implements Unbinder {
  private DeathChartActivity target;

  public DeathChartActivity_ViewBinding(DeathChartActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.death_chart_recycler, "field 'recyclerView'", RecyclerView.class);
    target.coreLayout = Utils.findRequiredViewAsType(source, R.id.core_layout, "field 'coreLayout'", LinearLayout.class);
    target.publicStateLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_state_layout_sp, "field 'publicStateLayoutSp'", AppCompatSpinner.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeathChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind call hit the check above and
    // throw.
    this.target = null;

    target.recyclerView = null;
    target.coreLayout = null;
    target.publicStateLayoutSp = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
  }
}

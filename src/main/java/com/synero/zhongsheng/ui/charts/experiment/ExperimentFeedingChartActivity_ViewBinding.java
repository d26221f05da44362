/*
 * Connects ExperimentFeedingChartActivity to its layout. The constructor finds the fragment
 * container, the start-time text view and the experiment spinner in the given root view and stores
 * them in the activity's fields. unbind sets those fields back to null.
 */
package com.synero.zhongsheng.ui.charts.experiment;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExperimentFeedingChartActivity_ViewBinding implements Unbinder {
  private ExperimentFeedingChartActivity target;

  public ExperimentFeedingChartActivity_ViewBinding(ExperimentFeedingChartActivity target,
      View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.experimentSp = Utils.findRequiredViewAsType(source, R.id.experiment_sp, "field 'experimentSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ExperimentFeedingChartActivity target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.startTimeTv = null;
    target.experimentSp = null;
  }
}

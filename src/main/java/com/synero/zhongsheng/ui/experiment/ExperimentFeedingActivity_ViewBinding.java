/*
 * Binds the activity's eight view fields to the views with matching ids under a given root view,
 * and clears them again on unbind. Each lookup goes through findRequiredViewAsType, which throws
 * an exception naming the field if the id is absent or the view has another type. A layout change
 * that drops or retypes one of these views therefore fails at binding time.
 */
package com.synero.zhongsheng.ui.experiment;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExperimentFeedingActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as cleared.
   */
  private ExperimentFeedingActivity target;

  public ExperimentFeedingActivity_ViewBinding(ExperimentFeedingActivity target, View source) {
    this.target = target;

    target.feedingTagTv = Utils.findRequiredViewAsType(source, R.id.feeding_tag_tv, "field 'feedingTagTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.submitFeeding = Utils.findRequiredViewAsType(source, R.id.submit_feeding, "field 'submitFeeding'", Button.class);
    target.experimentSp = Utils.findRequiredViewAsType(source, R.id.experiment_sp, "field 'experimentSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ExperimentFeedingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity. Code that runs after unbind, such
    // as a late network callback, sees null here, which the activity's null checks on smartRefresh
    // guard against.
    target.feedingTagTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.submitFeeding = null;
    target.experimentSp = null;
  }
}

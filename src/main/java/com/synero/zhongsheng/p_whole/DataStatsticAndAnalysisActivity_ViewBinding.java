/*
 * Connects ten views of the analysis screen's layout to fields of DataStatsticAndAnalysisActivity
 * and later clears them. The constructor looks up each view by id in the given root view and
 * stores it on the activity. unbind() drops the stored activity first and then nulls every field.
 * An instance therefore goes through one constructor call and at most one successful unbind.
 */
package com.synero.zhongsheng.p_whole;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DataStatsticAndAnalysisActivity_ViewBinding implements Unbinder {
  private DataStatsticAndAnalysisActivity target;

  /**
   * Utils.findRequiredViewAsType fails at once when an id is missing from source or is of another
   * view type, so a layout change shows up here rather than as a null later.
   */
  public DataStatsticAndAnalysisActivity_ViewBinding(DataStatsticAndAnalysisActivity target,
      View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.contrastContentTv = Utils.findRequiredViewAsType(source, R.id.contrast_content_tv, "field 'contrastContentTv'", TextView.class);
    target.customConstrast = Utils.findRequiredViewAsType(source, R.id.custom_constrast, "field 'customConstrast'", LinearLayout.class);
    target.topBoxTv = Utils.findRequiredViewAsType(source, R.id.top_box_tv, "field 'topBoxTv'", TextView.class);
    target.topHorizontalRl = Utils.findRequiredViewAsType(source, R.id.top_horizontal_rl, "field 'topHorizontalRl'", RecyclerView.class);
    target.leftVerticalRl = Utils.findRequiredViewAsType(source, R.id.left_vertical_rl, "field 'leftVerticalRl'", RecyclerView.class);
    target.contentRl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'contentRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DataStatsticAndAnalysisActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target was already set
    // to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.contrastContentTv = null;
    target.customConstrast = null;
    target.topBoxTv = null;
    target.topHorizontalRl = null;
    target.leftVerticalRl = null;
    target.contentRl = null;
  }
}

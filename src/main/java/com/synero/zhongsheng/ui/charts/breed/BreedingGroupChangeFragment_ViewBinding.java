/*
 * Looks up each view the breeding-group fragment declares by its resource id and stores it in the
 * fragment's matching field. On unbind, it nulls those same fields so they are not used after the
 * view is gone. All lookups happen once, in the constructor. Each lookup is given the field
 * description and the expected class for its id.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class BreedingGroupChangeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by the first unbind, which marks the binding as used up.
   */
  private BreedingGroupChangeFragment target;

  /**
   * Every id listed here must exist in the given view with the stated type, since each lookup goes
   * through the required-view helper.
   */
  public BreedingGroupChangeFragment_ViewBinding(BreedingGroupChangeFragment target, View source) {
    this.target = target;

    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.inTotalTag = Utils.findRequiredViewAsType(source, R.id.in_total_tag, "field 'inTotalTag'", TextView.class);
    target.inAnalysisRl = Utils.findRequiredViewAsType(source, R.id.in_analysis_rl, "field 'inAnalysisRl'", MyRecyclerview.class);
    target.outTotalTag = Utils.findRequiredViewAsType(source, R.id.out_total_tag, "field 'outTotalTag'", TextView.class);
    target.outAnalysisRl = Utils.findRequiredViewAsType(source, R.id.out_analysis_rl, "field 'outAnalysisRl'", MyRecyclerview.class);
    target.nowLivestockNumTag = Utils.findRequiredViewAsType(source, R.id.now_livestock_num_tag, "field 'nowLivestockNumTag'", TextView.class);
  }

  @Override
  public void unbind() {
    BreedingGroupChangeFragment target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding no longer refers to the fragment.
    this.target = null;

    target.timeTagTv = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.inTotalTag = null;
    target.inAnalysisRl = null;
    target.outTotalTag = null;
    target.outAnalysisRl = null;
    target.nowLivestockNumTag = null;
  }
}

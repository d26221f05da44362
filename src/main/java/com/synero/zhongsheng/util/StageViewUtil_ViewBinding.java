/*
 * Binds and clears StageViewUtil's three text-view fields through ButterKnife.
 */
package com.synero.zhongsheng.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class StageViewUtil_ViewBinding implements Unbinder {
  private StageViewUtil target;

  public StageViewUtil_ViewBinding(StageViewUtil target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not a TextView.
    target.leftStageTv = Utils.findRequiredViewAsType(source, R.id.left_stage_tv, "field 'leftStageTv'", TextView.class);
    target.centerTagTv = Utils.findRequiredViewAsType(source, R.id.center_tag_tv, "field 'centerTagTv'", TextView.class);
    target.rightStageTv = Utils.findRequiredViewAsType(source, R.id.right_stage_tv, "field 'rightStageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StageViewUtil target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.leftStageTv = null;
    target.centerTagTv = null;
    target.rightStageTv = null;
  }
}

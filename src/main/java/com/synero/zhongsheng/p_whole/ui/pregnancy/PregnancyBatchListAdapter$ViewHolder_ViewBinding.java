/*
 * Fills the three TextViews of a pregnancy batch list row into a
 * PregnancyBatchListAdapter.ViewHolder, and nulls them again in unbind. A second unbind throws.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PregnancyBatchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. The null check in unbind relies on that.
   */
  private PregnancyBatchListAdapter.ViewHolder target;

  public PregnancyBatchListAdapter$ViewHolder_ViewBinding(PregnancyBatchListAdapter.ViewHolder target,
          View source) {
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.backAlredyNum = Utils.findRequiredViewAsType(source, R.id.back_alredy_num, "field 'backAlredyNum'", TextView.class);
    target.backNoNum = Utils.findRequiredViewAsType(source, R.id.back_no_num, "field 'backNoNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PregnancyBatchListAdapter.ViewHolder target = this.target;
    // Fails before any field is touched when the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.backAlredyNum = null;
    target.backNoNum = null;
  }
}

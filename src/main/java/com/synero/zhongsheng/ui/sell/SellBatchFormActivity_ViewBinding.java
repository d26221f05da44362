/*
 * Fills the seven view fields of SellBatchFormActivity from an inflated view tree and clears them
 * again on unbind. The constructor assigns each field by looking up its id, and none of these
 * views gets a listener. unbind nulls the same fields and may be called only once.
 */
package com.synero.zhongsheng.ui.sell;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SellBatchFormActivity_ViewBinding implements Unbinder {
  private SellBatchFormActivity target;

  /**
   * Each lookup throws if its id is absent, so the layout must contain all seven views.
   */
  public SellBatchFormActivity_ViewBinding(SellBatchFormActivity target, View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.totalMoneyLayout = Utils.findRequiredViewAsType(source, R.id.total_money_layout, "field 'totalMoneyLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellBatchFormActivity target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.content = null;
    target.totalMoneyTv = null;
    target.totalMoneyLayout = null;
  }
}

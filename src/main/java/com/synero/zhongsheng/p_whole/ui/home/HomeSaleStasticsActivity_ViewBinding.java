/*
 * Fills the four view fields of HomeSaleStasticsActivity from a source view and clears them in
 * unbind. The constructor must run first, and unbind may run only once, because it sets target to
 * null and a second call throws.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class HomeSaleStasticsActivity_ViewBinding implements Unbinder {
  private HomeSaleStasticsActivity target;

  public HomeSaleStasticsActivity_ViewBinding(HomeSaleStasticsActivity target, View source) {
    this.target = target;

    // Each id must exist under source with the stated class, or the lookup throws with a message
    // naming the field.
    target.dayTotalNumTv = Utils.findRequiredViewAsType(source, R.id.day_total_num_tv, "field 'dayTotalNumTv'", TextView.class);
    target.daySaleRl = Utils.findRequiredViewAsType(source, R.id.day_sale_rl, "field 'daySaleRl'", MyRecyclerview.class);
    target.monthTotalNumTv = Utils.findRequiredViewAsType(source, R.id.month_total_num_tv, "field 'monthTotalNumTv'", TextView.class);
    target.monthSaleRl = Utils.findRequiredViewAsType(source, R.id.month_sale_rl, "field 'monthSaleRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    HomeSaleStasticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTotalNumTv = null;
    target.daySaleRl = null;
    target.monthTotalNumTv = null;
    target.monthSaleRl = null;
  }
}

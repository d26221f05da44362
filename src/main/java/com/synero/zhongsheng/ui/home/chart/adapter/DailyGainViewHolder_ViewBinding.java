/*
 * Fills and clears the two TextView fields of a DailyGainViewHolder. The constructor looks up both
 * ids under the row's root view and throws IllegalStateException if either is missing or has
 * another type. unbind nulls both fields and releases the holder, and it fails if called a second
 * time.
 */
package com.synero.zhongsheng.ui.home.chart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DailyGainViewHolder_ViewBinding implements Unbinder {
  private DailyGainViewHolder target;

  public DailyGainViewHolder_ViewBinding(DailyGainViewHolder target, View source) {
    this.target = target;

    target.itemDailyGainLeftTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_left_tv, "field 'itemDailyGainLeftTv'", TextView.class);
    target.itemDailyGainRightTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_right_tv, "field 'itemDailyGainRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyGainViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDailyGainLeftTv = null;
    target.itemDailyGainRightTv = null;
  }
}

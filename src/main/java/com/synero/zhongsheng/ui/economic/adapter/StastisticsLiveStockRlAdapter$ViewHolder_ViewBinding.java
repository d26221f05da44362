/*
 * Attaches the sheep-type, yesterday-count and today-count text views of a livestock statistics
 * row to the holder by id, and unbind nulls them again. All three lookups are required, so the row
 * layout must contain each id as a TextView.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class StastisticsLiveStockRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StastisticsLiveStockRlAdapter.ViewHolder target;

  public StastisticsLiveStockRlAdapter$ViewHolder_ViewBinding(
      StastisticsLiveStockRlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.sheepTypeTv = Utils.findRequiredViewAsType(source, R.id.sheep_type_tv, "field 'sheepTypeTv'", TextView.class);
    target.yesterdayLivestockTv = Utils.findRequiredViewAsType(source, R.id.yesterday_livestock_tv, "field 'yesterdayLivestockTv'", TextView.class);
    target.todayLivestockTv = Utils.findRequiredViewAsType(source, R.id.today_livestock_tv, "field 'todayLivestockTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StastisticsLiveStockRlAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepTypeTv = null;
    target.yesterdayLivestockTv = null;
    target.todayLivestockTv = null;
  }
}

/*
 * Binds the fragment's five annotated view fields to views looked up by id in the inflated layout,
 * and sets them back to null on unbind.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class LiveStockTrendComFragment_ViewBinding implements Unbinder {
  private LiveStockTrendComFragment target;

  /**
   * Each required lookup throws if the id is absent or the view has another type, naming the field
   * in the message.
   */
  public LiveStockTrendComFragment_ViewBinding(LiveStockTrendComFragment target, View source) {
    this.target = target;

    target.thisMonthLivestockNum = Utils.findRequiredViewAsType(source, R.id.this_month_livestock_num, "field 'thisMonthLivestockNum'", TextView.class);
    target.thisMonthLivestockTag = Utils.findRequiredViewAsType(source, R.id.this_month_livestock_tag, "field 'thisMonthLivestockTag'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    target.monmNumTv = Utils.findRequiredViewAsType(source, R.id.monm_num_tv, "field 'monmNumTv'", TextView.class);
    target.livestockChart = Utils.findRequiredViewAsType(source, R.id.livestock_chart, "field 'livestockChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    LiveStockTrendComFragment target = this.target;
    // A second unbind throws because target is cleared on the first; afterwards every bound field
    // of the fragment is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thisMonthLivestockNum = null;
    target.thisMonthLivestockTag = null;
    target.arrowIv = null;
    target.monmNumTv = null;
    target.livestockChart = null;
  }
}

/*
 * Fills the type text, number text and nested list fields of the zoomed livestock holder from the
 * row view by id, and unbind clears them. Each lookup is required, so a missing view, or a
 * livestock_mrl that is not a MyRecyclerview, fails the bind with the quoted field name.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class StastisticsLiveStockZoomRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StastisticsLiveStockZoomRlAdapter$ViewHolder target;

  public StastisticsLiveStockZoomRlAdapter$ViewHolder_ViewBinding(
      StastisticsLiveStockZoomRlAdapter$ViewHolder target, View source) {
    this.target = target;

    target.livestockTypeTv = Utils.findRequiredViewAsType(source, R.id.livestock_type_tv, "field 'livestockTypeTv'", TextView.class);
    target.livestockNumTv = Utils.findRequiredViewAsType(source, R.id.livestock_num_tv, "field 'livestockNumTv'", TextView.class);
    target.livestockMrl = Utils.findRequiredViewAsType(source, R.id.livestock_mrl, "field 'livestockMrl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    StastisticsLiveStockZoomRlAdapter$ViewHolder target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livestockTypeTv = null;
    target.livestockNumTv = null;
    target.livestockMrl = null;
  }
}

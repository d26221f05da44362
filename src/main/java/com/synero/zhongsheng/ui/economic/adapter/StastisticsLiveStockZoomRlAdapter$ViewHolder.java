/*
 * Holds the views of a zoomed livestock row: a type text, a number text and a nested list, which
 * the matching view binding fills in by id.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

class StastisticsLiveStockZoomRlAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.livestock_type_tv)
  TextView livestockTypeTv;
  @BindView(R.id.livestock_num_tv)
  TextView livestockNumTv;
  @BindView(R.id.livestock_mrl)
  MyRecyclerview livestockMrl;

  protected StastisticsLiveStockZoomRlAdapter$ViewHolder() {
    super(null);
  }
}

/*
 * Holds a row's icon and label views, which @BindView fills by id from new_home_content_iv and
 * new_home_content_tv. Its no-argument constructor passes null as the item view.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class HomeOrignaryModelRecyclerviewAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.new_home_content_iv)
  ImageView newHomeContentIv;
  @BindView(R.id.new_home_content_tv)
  TextView newHomeContentTv;

  protected HomeOrignaryModelRecyclerviewAdapter$ViewHolder() {
    super(null);
  }
}

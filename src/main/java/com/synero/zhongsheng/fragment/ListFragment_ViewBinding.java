/*
 * Binding for ListFragment. The constructor looks up six views by ID and assigns them to the
 * fragment's public fields, and unbind sets all six back to null.
 */
package com.synero.zhongsheng.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListFragment_ViewBinding implements Unbinder {
  private ListFragment target;

  /**
   * Each lookup throws IllegalStateException if source lacks the ID or the view has another type,
   * so source must contain all six.
   */
  public ListFragment_ViewBinding(ListFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.fragmentListRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recyclerview, "field 'fragmentListRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ListFragment target = this.target;
    // target is cleared before the fields, so a second unbind on the same binder throws instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fragmentListRecyclerview = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

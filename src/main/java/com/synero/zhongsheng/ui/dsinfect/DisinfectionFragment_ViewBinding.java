/*
 * Connects DisinfectionFragment's six @BindView fields to views in its inflated layout, looked up
 * by id and checked against the expected type. unbind reverses this by setting the same fields to
 * null. The fragment creates the binding in onCreateView and unbinds it in onDestroyView.
 */
package com.synero.zhongsheng.ui.dsinfect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisinfectionFragment_ViewBinding implements Unbinder {
  private DisinfectionFragment target;

  @UiThread
  public DisinfectionFragment_ViewBinding(DisinfectionFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is not in the layout or the view has a different type; the
    // quoted field name appears in the error message.
    target.needEpidemicCount = Utils.findRequiredViewAsType(source, R.id.need_epidemic_count, "field 'needEpidemicCount'", TextView.class);
    target.listEmptyReycler = Utils.findRequiredViewAsType(source, R.id.list_empty_reycler, "field 'listEmptyReycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisinfectionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    target.needEpidemicCount = null;
    target.listEmptyReycler = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

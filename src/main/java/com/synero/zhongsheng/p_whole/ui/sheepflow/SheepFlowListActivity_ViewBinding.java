/*
 * Connects SheepFlowListActivity to its inflated layout. The constructor looks up each required
 * view by id, casts it and assigns it to the activity's field. It also gives the three clickable
 * views a debounced listener that forwards to onViewClicked. unbind reverses this by nulling the
 * fields and detaching the listeners, and it may be called only once.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SheepFlowListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private SheepFlowListActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View onlySeeInView;
  private View onlySeeOutView;
  private View filterView;

  public SheepFlowListActivity_ViewBinding(SheepFlowListActivity target, View source) {
    this.target = target;


    // findRequiredView throws with the given description when the id is absent from the layout, so
    // a missing view fails at bind time, not at first use.
    View onlySeeInCb = Utils.findRequiredView(source, R.id.only_see_in_cb, "field '"+"onlySeeInCb"+"' and method '"+"onViewClicked"+"'");
    target. onlySeeInCb = Utils.castView(onlySeeInCb, R.id.only_see_in_cb, "field '"+"onlySeeInCb"+"'", AppCompatCheckBox.class);
    onlySeeInView = onlySeeInCb;
    // The debounced listener ignores rapid repeat clicks before passing the view to onViewClicked,
    // which switches on its id.
    onlySeeInCb.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    View onlySeeOutCb = Utils.findRequiredView(source, R.id.only_see_out_cb, "field '"+"onlySeeOutCb"+"' and method '"+"onViewClicked"+"'");
    target. onlySeeOutCb = Utils.castView(onlySeeOutCb, R.id.only_see_out_cb, "field '"+"onlySeeOutCb"+"'", AppCompatCheckBox.class);
    onlySeeOutView = onlySeeOutCb;
    onlySeeOutCb.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    View filterTv = Utils.findRequiredView(source, R.id.filter_tv, "field '"+"filterTv"+"' and method '"+"onViewClicked"+"'");
    target. filterTv = Utils.castView(filterTv, R.id.filter_tv, "field '"+"filterTv"+"'", TextView.class);
    filterView = filterTv;
    filterTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });


    // Views with no click handler are looked up and cast in one step.
    target.  flowList = Utils.findRequiredViewAsType(source,R.id.flow_list,"field '"+"flowList"+"'", RecyclerView.class);
    target.  refreshLayout = Utils.findRequiredViewAsType(source,R.id.refresh_layout,"field '"+"refreshLayout"+"'", SmartRefreshLayout.class);
    target.  publicListEmptyIv = Utils.findRequiredViewAsType(source,R.id.public_list_empty_iv,"field '"+"publicListEmptyIv"+"'", ImageView.class);
    target.  publicListEmptyTv = Utils.findRequiredViewAsType(source,R.id.public_list_empty_Tv,"field '"+"publicListEmptyTv"+"'", TextView.class);
    target.  publicEmptyLayout = Utils.findRequiredViewAsType(source,R.id.public_empty_layout,"field '"+"publicEmptyLayout"+"'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SheepFlowListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.onlySeeInCb = null;

    target.onlySeeOutCb = null;

    target.filterTv = null;

    target.flowList = null;

    target.refreshLayout = null;

    target.publicListEmptyIv = null;

    target.publicListEmptyTv = null;

    target.publicEmptyLayout = null;


    // Removing the listeners drops the views' references back to the activity.
    onlySeeInView.setOnClickListener(null);
    onlySeeInView = null;
    onlySeeOutView.setOnClickListener(null);
    onlySeeOutView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}

/*
 * Connects TrialSheepListActivity's view fields to the views with matching ids inside source, and
 * unbind clears them again. No click listeners are attached here, so the submit button is bound
 * only as a field.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrialSheepListActivity_ViewBinding implements Unbinder {
  private TrialSheepListActivity target;

  /**
   * Each lookup throws if its id is missing from source or the view is not of the expected type. A
   * layout that lacks one of these views fails when binding, not on first use.
   */
  public TrialSheepListActivity_ViewBinding(TrialSheepListActivity target, View source) {
    this.target = target;

    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    target.clusteringSheepInfoList = Utils.findRequiredViewAsType(source, R.id.clustering_sheep_info_list, "field 'clusteringSheepInfoList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    TrialSheepListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numTv = null;
    target.numLayout = null;
    target.clusteringSheepInfoList = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.submitBtn = null;
  }
}

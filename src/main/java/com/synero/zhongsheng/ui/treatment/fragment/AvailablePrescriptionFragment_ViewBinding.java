/*
 * Connects AvailablePrescriptionFragment's five view fields to views looked up by id under a root
 * view, and disconnects them later. The constructor fills every field at once. unbind nulls them
 * and can run only once.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AvailablePrescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind. Setting it to null is how a second unbind is detected.
   */
  private AvailablePrescriptionFragment target;

  public AvailablePrescriptionFragment_ViewBinding(AvailablePrescriptionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.baseRelist = Utils.findRequiredViewAsType(source, R.id.base_relist, "field 'baseRelist'", RecyclerView.class);
    target.baseRefresh = Utils.findRequiredViewAsType(source, R.id.base_refresh, "field 'baseRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AvailablePrescriptionFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after they are destroyed.
    target.baseRelist = null;
    target.baseRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

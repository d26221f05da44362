/*
 * Connects the five list-screen views of a MeasureBatchListActivity to its fields by resource id,
 * and releases them again. The constructor fails on the first id that is missing from source or
 * has the wrong class. unbind clears the activity reference, nulls the same five fields, and
 * throws if called a second time.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeasureBatchListActivity_ViewBinding implements Unbinder {
  private MeasureBatchListActivity target;

  public MeasureBatchListActivity_ViewBinding(MeasureBatchListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent or the view is of another
    // class; the quoted field name appears only in that message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MeasureBatchListActivity target = this.target;
    // Reached when unbind runs twice, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the recycler view and refresh layout
    // after unbinding.
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

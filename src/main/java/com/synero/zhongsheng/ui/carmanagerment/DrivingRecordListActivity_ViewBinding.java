/*
 * Connects DrivingRecordListActivity's view fields to the views in its layout and later
 * disconnects them. The constructor looks up each id in the given root view and casts the view to
 * the field's type; unbind drops the target and nulls those same fields.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DrivingRecordListActivity_ViewBinding implements Unbinder {
  private DrivingRecordListActivity target;

  public DrivingRecordListActivity_ViewBinding(DrivingRecordListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another class.
    target.drivingRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.driving_record_recyclerview, "field 'drivingRecordRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DrivingRecordListActivity target = this.target;
    // A second call to unbind throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drivingRecordRecyclerview = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

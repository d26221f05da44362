/*
 * Connects the activity's seven @BindView fields to views in a given root and releases them again.
 * The constructor looks up each id with findRequiredViewAsType, which throws if a view is missing
 * or of the wrong type, so the layout must contain all seven ids.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemCaculationExceptionListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null once unbind has run.
   */
  private SystemCaculationExceptionListActivity target;

  public SystemCaculationExceptionListActivity_ViewBinding(
      SystemCaculationExceptionListActivity target, View source) {
    this.target = target;

    target.exceptionSheepNumTv = Utils.findRequiredViewAsType(source, R.id.exception_sheep_num_tv, "field 'exceptionSheepNumTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.listParent = Utils.findRequiredViewAsType(source, R.id.list_parent, "field 'listParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SystemCaculationExceptionListActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity keeps no references to these views.
    target.exceptionSheepNumTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.listParent = null;
  }
}

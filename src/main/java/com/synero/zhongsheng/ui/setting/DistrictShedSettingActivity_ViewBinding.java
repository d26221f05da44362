/*
 * Connects the views of a DistrictShedSettingActivity layout to that activity's fields and later
 * releases them. The constructor looks up each view by id under the given root and stores it on
 * the target, and unbind clears those fields again; unbind belongs after construction and works
 * only once.
 */
package com.synero.zhongsheng.ui.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistrictShedSettingActivity_ViewBinding implements Unbinder {
  private DistrictShedSettingActivity target;

  /**
   * findRequiredViewAsType fails when an id is missing or its view has another type, with the
   * quoted field name as description, so binding never leaves these fields silently null.
   */
  public DistrictShedSettingActivity_ViewBinding(DistrictShedSettingActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field \'recyclerview\'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field \'smartRefresh\'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field \'publicListEmptyIv\'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field \'publicListEmptyTv\'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field \'publicEmptyLayout\'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DistrictShedSettingActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from keeping references to its views after unbinding.
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

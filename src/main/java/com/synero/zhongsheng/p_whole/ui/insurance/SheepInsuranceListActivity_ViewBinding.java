/*
 * Binds each annotated view field of SheepInsuranceListActivity to the view with its id under the
 * source view, and sets them all back to null on unbind. Binding throws if any id is missing or
 * its view has another type, and the message names the field.
 */
package com.synero.zhongsheng.p_whole.ui.insurance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SheepInsuranceListActivity_ViewBinding implements Unbinder {
  private SheepInsuranceListActivity target;

  public SheepInsuranceListActivity_ViewBinding(SheepInsuranceListActivity target,
      View source) {
    this.target = target;

    target.insuranceList = Utils.findRequiredViewAsType(source, R.id.insurance_list, "field 'insuranceList'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SheepInsuranceListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the view tree be released while the activity object may still
    // be held.
    target.insuranceList = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.refreshLayout = null;
    target.numTv = null;
  }
}

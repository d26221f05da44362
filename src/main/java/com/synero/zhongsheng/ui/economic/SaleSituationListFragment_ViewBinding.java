/*
 * Looks up fourteen views in the fragment's inflated layout by resource id and stores them in the
 * fragment's fields, then clears those same fields on unbind. The constructor does every lookup at
 * once, so the fields are usable only between construction and unbind, and unbind may run only
 * once per binding.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SaleSituationListFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as released.
   */
  private SaleSituationListFragment target;

  /**
   * Each lookup throws if the id is absent from source or the view found is not of the requested
   * class, so a layout missing any of these views fails here rather than on first use.
   */
  public SaleSituationListFragment_ViewBinding(SaleSituationListFragment target, View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.farmSp = Utils.findRequiredViewAsType(source, R.id.farm_sp, "field 'farmSp'", AppCompatSpinner.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
    target.totalMoneyTv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'totalMoneyTv'", TextView.class);
    target.totalMoneyUnitTv = Utils.findRequiredViewAsType(source, R.id.total_money_unit_tv, "field 'totalMoneyUnitTv'", TextView.class);
    target.filterFarmLayout = Utils.findRequiredViewAsType(source, R.id.filter_farm_layout, "field 'filterFarmLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SaleSituationListFragment target = this.target;
    // A second unbind call stops at this check and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree, so a fragment that
    // outlives its view does not keep those views alive.
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.farmSp = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.typeNameTv = null;
    target.totalMoneyTv = null;
    target.totalMoneyUnitTv = null;
    target.filterFarmLayout = null;
  }
}

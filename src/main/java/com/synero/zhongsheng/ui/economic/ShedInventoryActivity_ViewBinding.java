/*
 * Connects ShedInventoryActivity's view fields to views found by id in a source view, and releases
 * them again. The constructor fills ten fields through findRequiredViewAsType, which looks up each
 * id, casts the view to the stated type and uses the quoted field name to describe a failed
 * lookup. unbind drops its own target reference first and then nulls the same ten fields. That
 * nulling is what the activity's null checks on smartRefresh guard against in late network
 * callbacks.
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

public class ShedInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ShedInventoryActivity target;

  public ShedInventoryActivity_ViewBinding(ShedInventoryActivity target, View source) {
    this.target = target;

    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.nowLivestock = Utils.findRequiredViewAsType(source, R.id.now_livestock, "field 'nowLivestock'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.filterTitleTv = Utils.findRequiredViewAsType(source, R.id.filter_title_tv, "field 'filterTitleTv'", TextView.class);
    target.filterSp = Utils.findRequiredViewAsType(source, R.id.filter_sp, "field 'filterSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ShedInventoryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.nowLivestock = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.filterTitleTv = null;
    target.filterSp = null;
  }
}

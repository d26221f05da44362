/*
 * Connects the activity's annotated fields and click methods to the views of its layout. The
 * constructor looks up each view by id, assigns it to the matching field, and wires debounced
 * click listeners on the variety selector, submit and cancel views to selectVarietiesData and
 * onViewClicked. unbind reverses all of this.
 */
package com.synero.zhongsheng.ui.breed;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ButterKnife.bind in the activity's onCreate creates an instance of this class for that activity.
 */
public class FetalDistanceListActivity_ViewBinding implements Unbinder {
  private FetalDistanceListActivity target;
  
  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View viewSelectVarieties;
  
  private View viewSubmit;
  
  private View viewCancel;
  
  /**
   * Every lookup is a required one, so a layout that lacks any of these ids fails here with an
   * exception naming the field, instead of leaving the field null.
   */
  public FetalDistanceListActivity_ViewBinding(final FetalDistanceListActivity target, View paramView) {
    this.target = target;
    target.fetalDistanceRecycler = Utils.findRequiredViewAsType(paramView, R.id.fetal_distance_recycler, "field 'fetalDistanceRecycler'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(paramView, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(paramView, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(paramView, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(paramView, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(paramView, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    // The same view serves as both a field and a click target, so it is looked up once and then
    // cast.
    View view = Utils.findRequiredView(paramView, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    this.viewSelectVarieties = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not call
    // selectVarietiesData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.selectVarietiesData();
          }
        });
    target.allCheckMatchingEwe = Utils.findRequiredViewAsType(paramView, R.id.all_check_matching_ewe, "field 'allCheckMatchingEwe'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(paramView, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    this.viewSubmit = view;
    // Submit and cancel share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onViewClicked(param1View);
          }
        });
    view = Utils.findRequiredView(paramView, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    this.viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onViewClicked(param1View);
          }
        });
    target.sortTvTag = Utils.findRequiredViewAsType(paramView, R.id.sort_tv_tag, "field 'sortTvTag'", TextView.class);
    target.sortIv = Utils.findRequiredViewAsType(paramView, R.id.sort_iv, "field 'sortIv'", ImageView.class);
  }
  
  /**
   * Clears target first so that a second call reaches the exception below. Every field is then set
   * to null and the three listeners are removed, so the views no longer hold references into the
   * activity.
   */
  @Override
  public void unbind() {
    FetalDistanceListActivity fetalDistanceListActivity = this.target;
    if (fetalDistanceListActivity != null) {
      this.target = null;
      fetalDistanceListActivity.fetalDistanceRecycler = null;
      fetalDistanceListActivity.publicListEmptyIv = null;
      fetalDistanceListActivity.publicListEmptyTv = null;
      fetalDistanceListActivity.publicEmptyLayout = null;
      fetalDistanceListActivity.refreshLayout = null;
      fetalDistanceListActivity.sheepVarietiesContent = null;
      fetalDistanceListActivity.selectVarietiesLayout = null;
      fetalDistanceListActivity.allCheckMatchingEwe = null;
      fetalDistanceListActivity.submitBtn = null;
      fetalDistanceListActivity.cancelBtn = null;
      fetalDistanceListActivity.sortTvTag = null;
      fetalDistanceListActivity.sortIv = null;
      this.viewSelectVarieties.setOnClickListener(null);
      this.viewSelectVarieties = null;
      this.viewSubmit.setOnClickListener(null);
      this.viewSubmit = null;
      this.viewCancel.setOnClickListener(null);
      this.viewCancel = null;
      return;
    } 
    // Reached only when unbind runs again after the bindings were already cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}

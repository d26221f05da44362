/*
 * ButterKnife binding for the list fragment: the constructor looks up the list, the empty-state
 * image, the text and the container by id and assigns them to the fragment's fields, and unbind
 * nulls all four.
 */
package com.synero.zhongsheng.ui.charts.growthstatus.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepGrowthListFragment_ViewBinding implements Unbinder {
  private SheepGrowthListFragment target;

  public SheepGrowthListFragment_ViewBinding(SheepGrowthListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view is
    // not of the given class, so a layout mismatch fails when the binding is created.
    target.fragmentListRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recyclerview, "field 'fragmentListRecyclerview'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SheepGrowthListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentListRecyclerview = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

/*
 * Binds the weak-lamb sheep list screen's views into the activity's fields by id and wires the
 * search button's click to the activity's onSearchBtn. The constructor fills every field at once.
 * Each lookup throws an exception naming the field if the view is missing or has the wrong type,
 * so the layout must contain all eight ids. The search button view is also kept in this object.
 * unbind nulls the fields and then uses that kept reference to detach the click listener, so it
 * may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeakLambSheepListActivity_ViewBinding implements Unbinder {
  private WeakLambSheepListActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it detaches the
   * listener through this reference.
   */
  private View searchMaterialBtnView;

  public WeakLambSheepListActivity_ViewBinding(final WeakLambSheepListActivity target,
      View source) {
    this.target = target;

    View view;
    target.clusteringSheepInfoList = Utils.findRequiredViewAsType(source, R.id.clustering_sheep_info_list, "field 'clusteringSheepInfoList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.searchMaterialEt = Utils.findRequiredViewAsType(source, R.id.search_material_et, "field 'searchMaterialEt'", EditText.class);
    // The button is looked up once and used both as the field and as the click source, so the
    // error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.search_material_btn, "field 'searchMaterialBtn' and method 'onSearchBtn'");
    target.searchMaterialBtn = Utils.castView(view, R.id.search_material_btn, "field 'searchMaterialBtn'", ImageButton.class);
    searchMaterialBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts at most one
    // search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBtn();
      }
    });
    target.searhLayout = Utils.findRequiredViewAsType(source, R.id.searh_layout, "field 'searhLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeakLambSheepListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here and does not
    // reach the listener reference, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clusteringSheepInfoList = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.searchMaterialEt = null;
    target.searchMaterialBtn = null;
    target.searhLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    searchMaterialBtnView.setOnClickListener(null);
    searchMaterialBtnView = null;
  }
}

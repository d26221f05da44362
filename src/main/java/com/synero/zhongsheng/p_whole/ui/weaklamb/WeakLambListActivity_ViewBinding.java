/*
 * Binds WeakLambListActivity's eight view fields and its search click handler to the views under a
 * given root, and clears them again in unbind. The constructor resolves each id, casts it to the
 * field's declared type, and attaches a debouncing listener on the search button that calls
 * onSearchBtn. unbind must be called at most once.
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

public class WeakLambListActivity_ViewBinding implements Unbinder {
  private WeakLambListActivity target;

  private View searchMaterialBtnView;

  public WeakLambListActivity_ViewBinding(final WeakLambListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the root or its view has another type; the
    // quoted text names the field in that error.
    target.clusteringSheepInfoList = Utils.findRequiredViewAsType(source, R.id.clustering_sheep_info_list, "field 'clusteringSheepInfoList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.searchMaterialEt = Utils.findRequiredViewAsType(source, R.id.search_material_et, "field 'searchMaterialEt'", EditText.class);
    // The search button is looked up once and kept in searchMaterialBtnView, so unbind can detach
    // its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.search_material_btn, "field 'searchMaterialBtn' and method 'onSearchBtn'");
    target.searchMaterialBtn = Utils.castView(view, R.id.search_material_btn, "field 'searchMaterialBtn'", ImageButton.class);
    searchMaterialBtnView = view;
    // Repeat clicks arriving before the previous one has been handled are dropped, so one tap
    // starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtn();
      }
    });
    target.searhLayout = Utils.findRequiredViewAsType(source, R.id.searh_layout, "field 'searhLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeakLambListActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clusteringSheepInfoList = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.searchMaterialEt = null;
    target.searchMaterialBtn = null;
    target.searhLayout = null;

    searchMaterialBtnView.setOnClickListener(null);
    searchMaterialBtnView = null;
  }
}

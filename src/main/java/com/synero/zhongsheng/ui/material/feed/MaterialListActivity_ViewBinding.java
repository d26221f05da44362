/*
 * Copies the activity's views into its fields by id and routes search-button clicks to
 * onSearchBtn, then undoes both in unbind. Each lookup throws if the id is missing from the layout
 * or has the wrong view type, so the layout must contain every bound view. Fields are usable only
 * after construction, and unbind may run once.
 */
package com.synero.zhongsheng.ui.material.feed;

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

public class MaterialListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, the binding counts as cleared.
   */
  private MaterialListActivity target;
  /**
   * Kept so unbind can still detach the click listener after the activity's field has been nulled.
   */
  private View searchMaterialBtnView;

  public MaterialListActivity_ViewBinding(MaterialListActivity target, View source) {
    this.target = target;

    target.materialListRecyclerview = Utils.findRequiredViewAsType(source, R.id.material_list_recyclerview, "field 'materialListRecyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.searchMaterialEt = Utils.findRequiredViewAsType(source, R.id.search_material_et, "field 'searchMaterialEt'", EditText.class);
    target.verLine = Utils.findRequiredView(source, R.id.ver_line, "field 'verLine'");
    View view = Utils.findRequiredView(source, R.id.search_material_btn, "field 'searchMaterialBtn' and method 'onSearchBtn'");
    target.searchMaterialBtn = Utils.castView(view, R.id.search_material_btn, "field 'searchMaterialBtn'", ImageButton.class);
    searchMaterialBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap runs a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchBtn();
      }
    });
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaterialListActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialListRecyclerview = null;
    target.smartRefreshLayout = null;
    target.searchMaterialEt = null;
    target.verLine = null;
    target.searchMaterialBtn = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;

    // Removing the listener drops the click handler's reference to the activity.
    searchMaterialBtnView.setOnClickListener(null);
    searchMaterialBtnView = null;
  }
}

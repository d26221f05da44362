/*
 * Connects the activity's annotated view fields to views found in the source layout and sends
 * search-button clicks to onSearchBtn. unbind sets those fields to null and removes the click
 * listener. It may run only once, and a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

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

public class DeathkLambEweSheepListActivity_ViewBinding implements Unbinder {
  private DeathkLambEweSheepListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same button.
   */
  private View viewSearchMaterialBtn;

  public DeathkLambEweSheepListActivity_ViewBinding(DeathkLambEweSheepListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // surfaces here.
    target.clusteringSheepInfoList = Utils.findRequiredViewAsType(source, R.id.clustering_sheep_info_list, "field 'clusteringSheepInfoList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.searchMaterialEt = Utils.findRequiredViewAsType(source, R.id.search_material_et, "field 'searchMaterialEt'", EditText.class);
    View view;
    // The button is looked up once and used both for the field and for the click wiring.
    view = Utils.findRequiredView(source, R.id.search_material_btn, "field 'searchMaterialBtn' and method 'onSearchBtn'");
    target.searchMaterialBtn = Utils.castView(view, R.id.search_material_btn, "field 'searchMaterialBtn'", ImageButton.class);
    viewSearchMaterialBtn = view;
    // A debouncing listener drops further clicks that arrive while one is being handled, which
    // avoids duplicate searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBtn();
      }
    });
    target.searhLayout = Utils.findRequiredViewAsType(source, R.id.searh_layout, "field 'searhLayout'", RelativeLayout.class);
    target.numTotal = Utils.findRequiredViewAsType(source, R.id.num_total, "field 'numTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    DeathkLambEweSheepListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the guard above.
    this.target = null;

    target.clusteringSheepInfoList = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.searchMaterialEt = null;
    target.searchMaterialBtn = null;
    target.searhLayout = null;
    target.numTotal = null;

    // Removing the listener drops the button's reference to the anonymous listener, which itself
    // refers to the activity.
    viewSearchMaterialBtn.setOnClickListener(null);
    viewSearchMaterialBtn = null;
  }
}

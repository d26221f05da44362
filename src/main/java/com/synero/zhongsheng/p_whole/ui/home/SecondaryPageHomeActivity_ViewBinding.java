/*
 * Binds SecondaryPageHomeActivity to its layout: four required views are found by id and assigned
 * to the activity's fields. The select_sheep_info_btn view gets a click listener that calls
 * clickCloseSheepInfo. unbind nulls those fields, removes the listener and clears target, so a
 * second call throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondaryPageHomeActivity_ViewBinding implements Unbinder {
  private SecondaryPageHomeActivity target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  private View selectSheepInfoBtn;

  public SecondaryPageHomeActivity_ViewBinding(final SecondaryPageHomeActivity target, View source) {
    this.target = target;

    View view;
    target.adFrameLayout = Utils.findRequiredViewAsType(source, R.id.ad_frame_layout, "field 'adFrameLayout'", FrameLayout.class);
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_frame_layout, "field 'contentFrameLayout'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.homePageSmartRefresh = Utils.findRequiredViewAsType(source, R.id.home_page_smart_refresh, "field 'homePageSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.select_sheep_info_btn, "method 'clickCloseSheepInfo'");
    selectSheepInfoBtn = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap calls clickCloseSheepInfo only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCloseSheepInfo();
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryPageHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adFrameLayout = null;
    target.contentFrameLayout = null;
    target.scrollView = null;
    target.homePageSmartRefresh = null;

    // Removing the listener drops its reference to target, which unbind has already cleared from
    // this object.
    selectSheepInfoBtn.setOnClickListener(null);
    selectSheepInfoBtn = null;
  }
}

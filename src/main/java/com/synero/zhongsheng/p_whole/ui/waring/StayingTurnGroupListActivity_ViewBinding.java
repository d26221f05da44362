/*
 * Connects each annotated view field of StayingTurnGroupListActivity to its view by id and wires
 * the filter text's click to onViewClicked. The constructor fills the fields and sets the
 * listener, keeping the filter view so unbind can remove that listener. unbind clears every field
 * and the listener once; a second call throws.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayingTurnGroupListActivity_ViewBinding implements Unbinder {
  private StayingTurnGroupListActivity target;

  /**
   * Kept only so unbind can detach the click listener after target's filterTv field is already
   * null.
   */
  private View filterTvView;

  public StayingTurnGroupListActivity_ViewBinding(final StayingTurnGroupListActivity target,
      View source) {
    this.target = target;

    View view;
    target.delaySw = Utils.findRequiredViewAsType(source, R.id.delay_sw, "field 'delaySw'", CheckBox.class);
    target.todaySw = Utils.findRequiredViewAsType(source, R.id.today_sw, "field 'todaySw'", CheckBox.class);
    target.planSw = Utils.findRequiredViewAsType(source, R.id.plan_sw, "field 'planSw'", CheckBox.class);
    // The plain lookup is used because the view serves both as a field and as a click source; the
    // cast below checks its type.
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filterTv' and method 'onViewClicked'");
    target.filterTv = Utils.castView(view, R.id.filter_tv, "field 'filterTv'", TextView.class);
    filterTvView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the filter
    // starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls the activity's handler, which restarts the refresh with the current filter boxes.
        target.onViewClicked();
      }
    });
    // Each required lookup throws with the field name when the id is absent or the view type
    // differs.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StayingTurnGroupListActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach filterTvView after it was set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // View fields read null from here on, which the activity's load callbacks check for before
    // touching smartRefresh.
    target.delaySw = null;
    target.todaySw = null;
    target.planSw = null;
    target.filterTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.numTv = null;
    target.tagTv = null;

    // Removing the listener stops later clicks from calling into the activity after unbind.
    filterTvView.setOnClickListener(null);
    filterTvView = null;
  }
}

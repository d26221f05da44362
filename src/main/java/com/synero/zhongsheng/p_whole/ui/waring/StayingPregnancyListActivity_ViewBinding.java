/*
 * Generated ButterKnife binding that fills the activity's view fields from the inflated layout and
 * wires the filter text's click to onViewClicked. The constructor performs every lookup at once;
 * unbind reverses them and may run only once per binding.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StayingPregnancyListActivity_ViewBinding implements Unbinder {
  private StayingPregnancyListActivity target;

  private View viewFilterTv;

  /**
   * Each lookup is required: a missing id or a view of the wrong type throws, naming the quoted
   * field in the message.
   */
  public StayingPregnancyListActivity_ViewBinding(final StayingPregnancyListActivity target,
      View source) {
    this.target = target;

    View view;
    target.delaySw = Utils.findRequiredViewAsType(source, R.id.delay_sw, "field 'delaySw'", CheckBox.class);
    target.todaySw = Utils.findRequiredViewAsType(source, R.id.today_sw, "field 'todaySw'", CheckBox.class);
    target.planSw = Utils.findRequiredViewAsType(source, R.id.plan_sw, "field 'planSw'", CheckBox.class);
    // The filter view is kept in viewFilterTv so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.filter_tv, "field 'filterTv' and method 'onViewClicked'");
    target.filterTv = Utils.castView(view, R.id.filter_tv, "field 'filterTv'", TextView.class);
    viewFilterTv = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself after the current
    // one, so a fast double tap starts one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
    target.timeSelelctLayout = Utils.findRequiredViewAsType(source, R.id.time_selelct_layout, "field 'timeSelelctLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StayingPregnancyListActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no views after unbinding.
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
    target.timeSelelctLayout = null;

    // Removes the click listener so the view no longer refers back to the activity.
    viewFilterTv.setOnClickListener(null);
    viewFilterTv = null;
  }
}

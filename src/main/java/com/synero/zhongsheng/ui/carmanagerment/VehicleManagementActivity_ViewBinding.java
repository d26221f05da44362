/*
 * Connects VehicleManagementActivity's view fields and its tag_layout click handler to the views
 * of its layout. The constructor finds each view by id and casts it to the field's type.
 * tag_layout is both stored in a field and given a listener that calls onViewClicked. unbind
 * clears every field, detaches that listener and can run only once.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VehicleManagementActivity_ViewBinding implements Unbinder {
  private VehicleManagementActivity target;

  /**
   * Kept separately so unbind can remove the click listener even after the activity's field has
   * been cleared.
   */
  private View tagLayoutView;

  public VehicleManagementActivity_ViewBinding(final VehicleManagementActivity target,
                                               View source) {
    this.target = target;

    View view;
    target.tripsNumberTv = Utils.findRequiredViewAsType(source, R.id.trips_number_tv, "field 'tripsNumberTv'", TextView.class);
    target.monthMileageTv = Utils.findRequiredViewAsType(source, R.id.month_mileage_tv, "field 'monthMileageTv'", TextView.class);
    target.totalMileageTv = Utils.findRequiredViewAsType(source, R.id.total_mileage_tv, "field 'totalMileageTv'", TextView.class);
    target.reimbursedMilTv = Utils.findRequiredViewAsType(source, R.id.reimbursed_mil_tv, "field 'reimbursedMilTv'", TextView.class);
    target.unreimbursedMilTv = Utils.findRequiredViewAsType(source, R.id.unreimbursed_mil_tv, "field 'unreimbursedMilTv'", TextView.class);
    target.tripViewpager = Utils.findRequiredViewAsType(source, R.id.trip_viewpager, "field 'tripViewpager'", ViewPager.class);
    target.vehicleManagementRecyclerview = Utils.findRequiredViewAsType(source, R.id.vehicle_management_recyclerview, "field 'vehicleManagementRecyclerview'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description string names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.tag_layout, "field 'tagLayout' and method 'onViewClicked'");
    target.tagLayout = Utils.castView(view, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    tagLayoutView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VehicleManagementActivity target = this.target;
    // Throws if unbind already ran, because target was set to null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripsNumberTv = null;
    target.monthMileageTv = null;
    target.totalMileageTv = null;
    target.reimbursedMilTv = null;
    target.unreimbursedMilTv = null;
    target.tripViewpager = null;
    target.vehicleManagementRecyclerview = null;
    target.tagLayout = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener, and through it
    // to the activity.
    tagLayoutView.setOnClickListener(null);
    tagLayoutView = null;
  }
}

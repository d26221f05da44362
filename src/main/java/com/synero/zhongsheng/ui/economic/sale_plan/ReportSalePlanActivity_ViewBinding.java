/*
 * Connects the report screen's fields to views in the inflated layout and routes taps on the
 * submit button to onViewClicked. The constructor fills every field at once. unbind reverses this:
 * it nulls the fields, detaches the one click listener the constructor installed, and may be
 * called only once.
 */
package com.synero.zhongsheng.ui.economic.sale_plan;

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

public class ReportSalePlanActivity_ViewBinding implements Unbinder {

  private ReportSalePlanActivity target;

  private View submitView;

  public ReportSalePlanActivity_ViewBinding(final ReportSalePlanActivity target, View view) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so the layout and the field types must match.
    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(view, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(view, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(view, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(view, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // The submit view is fetched untyped first, so the same instance can be cast into the field
    // and also receive the listener.
    View view2 = Utils.findRequiredView(view, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view2, R.id.submit, "field 'submit'", Button.class);
    // Kept here because unbind must still reach this view to detach the listener after
    // target.submit is cleared.
    submitView = view2;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled on the main thread, which limits duplicate submits from a fast double tap.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(view, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(view, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(view, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReportSalePlanActivity target = this.target;
    // A second unbind fails here instead of writing into a target that has already been released.
    if (null == target) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.submit = null;
    target.timeTv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;

    // Removing the listener stops a late tap from calling onViewClicked on an activity whose
    // fields are now null.
    submitView.setOnClickListener(null);
    submitView = null;

  }
}

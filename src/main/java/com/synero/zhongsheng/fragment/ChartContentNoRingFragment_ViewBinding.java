/*
 * Butter Knife binding for ChartContentNoRingFragment. The constructor finds four views by ID in
 * the inflated layout and stores them in the fragment's fields, and unbind nulls those fields
 * again. Each binder can be unbound once.
 */
package com.synero.zhongsheng.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class ChartContentNoRingFragment_ViewBinding implements Unbinder {
  private ChartContentNoRingFragment target;

  public ChartContentNoRingFragment_ViewBinding(ChartContentNoRingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if source lacks the ID
    // or the view has another type.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mChart'", EchartView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChartContentNoRingFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

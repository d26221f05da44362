/*
 * Connects ChartContentFragment's view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind.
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

public class ChartContentFragment_ViewBinding implements Unbinder {
    private ChartContentFragment target;

    /**
     * Each lookup throws if the id is missing from source or the view is of another type, so the
     * layout must contain all four views.
     */
    public ChartContentFragment_ViewBinding(ChartContentFragment target, View source) {
        this.target = target;
        target.mChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mChart'", EchartView.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChartContentFragment target = this.target;
        // Because target is cleared first, a second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mChart = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
    }
}

/*
 * Attaches the chart list screen's medicine name text and its list view to the activity's fields.
 * Both are required lookups, so a missing id or a wrong view type throws at bind time, naming the
 * field.
 */
package com.synero.zhongsheng.ui.charts.antiepidemic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Binds the medicine name view and the list. unbind clears both.
 */
public class AntiepidemicSheepListChartActivity_ViewBinding implements Unbinder {

    private AntiepidemicSheepListChartActivity target;

    public AntiepidemicSheepListChartActivity_ViewBinding(AntiepidemicSheepListChartActivity target, View source) {
        this.target = target;

        target.tvMedicineName = Utils.findRequiredViewAsType(source, R.id.aaslc_medicine_name, "field 'tvMedicineName'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.aaslc_recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AntiepidemicSheepListChartActivity target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this both fields are null, so the activity must not use them once it is unbound.
        target.tvMedicineName = null;
        target.recycler = null;
    }

}

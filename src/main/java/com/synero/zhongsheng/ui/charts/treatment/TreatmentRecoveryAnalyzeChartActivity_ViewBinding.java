/*
 * Connects the activity's three bound view fields to the views under a root view, and clears them
 * again. The constructor looks up each view by id and casts it to the field's type, and it fails
 * with an exception naming the field if a view is missing. unbind nulls the fields once and throws
 * IllegalStateException if it is called again.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class TreatmentRecoveryAnalyzeChartActivity_ViewBinding implements Unbinder {
    private TreatmentRecoveryAnalyzeChartActivity target;

    public TreatmentRecoveryAnalyzeChartActivity_ViewBinding(TreatmentRecoveryAnalyzeChartActivity target, View source) {
        this.target = target;

        target.mChart = Utils.findRequiredViewAsType(source, R.id.treatment_analyze_status_chart, "field 'mChart'", EchartView.class);
        target.analyzeStartTime = Utils.findRequiredViewAsType(source, R.id.analyze_start_time, "field 'analyzeStartTime'", TextView.class);
        target.analyzeEndTime = Utils.findRequiredViewAsType(source, R.id.analyze_end_time, "field 'analyzeEndTime'", TextView.class);
    }

    @Override
    public void unbind() {
        TreatmentRecoveryAnalyzeChartActivity target = this.target;
        // A null target means these bindings have already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChart = null;
        target.analyzeStartTime = null;
        target.analyzeEndTime = null;
    }
}

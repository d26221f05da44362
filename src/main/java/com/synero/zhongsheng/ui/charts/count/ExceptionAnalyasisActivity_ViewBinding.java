/*
 * Binds the four chart views of ExceptionAnalyasisActivity by id and clears them on unbind.
 * findRequiredViewAsType fails if an id is missing from the layout or has the wrong view type.
 */
package com.synero.zhongsheng.ui.charts.count;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class ExceptionAnalyasisActivity_ViewBinding implements Unbinder {
    private ExceptionAnalyasisActivity target;

    public ExceptionAnalyasisActivity_ViewBinding(ExceptionAnalyasisActivity target, View source) {
        this.target = target;

        target.deliveryBeforeChart = Utils.findRequiredViewAsType(source, R.id.delivery_before_chart, "field 'deliveryBeforeChart'", EchartView.class);
        target.deliveryAfterChart = Utils.findRequiredViewAsType(source, R.id.delivery_after_chart, "field 'deliveryAfterChart'", EchartView.class);
        target.mastitisChart = Utils.findRequiredViewAsType(source, R.id.mastitis_chart, "field 'mastitisChart'", EchartView.class);
        target.abortionChart = Utils.findRequiredViewAsType(source, R.id.abortion_chart, "field 'abortionChart'", EchartView.class);
    }

    @Override
    public void unbind() {
        ExceptionAnalyasisActivity target = this.target;
        // target doubles as the bound flag. After the first unbind it is null, so a second call
        // throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deliveryBeforeChart = null;
        target.deliveryAfterChart = null;
        target.mastitisChart = null;
        target.abortionChart = null;
    }
}

/*
 * Connects the fragment's annotated view fields to views found by ID under the fragment's root,
 * and clears them again on unbind. The constructor assigns every field, and unbind nulls the same
 * fields and can only succeed once.
 */
package com.synero.zhongsheng.ui.company;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class EliminCaseAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so that the same instance cannot be cleared twice.
     */
    private EliminCaseAnalysisFragment target;

    public EliminCaseAnalysisFragment_ViewBinding(EliminCaseAnalysisFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the ID or the view has a different
        // type, so the layout must contain all eight views.
        target.dayLifeRateTv = Utils.findRequiredViewAsType(source, R.id.day_life_rate_tv, "field 'dayLifeRateTv'", TextView.class);
        target.dayTypeSp = Utils.findRequiredViewAsType(source, R.id.day_type_sp, "field 'dayTypeSp'", AppCompatSpinner.class);
        target.dayLifeRateChart = Utils.findRequiredViewAsType(source, R.id.day_life_rate_chart, "field 'dayLifeRateChart'", EchartView.class);
        target.monthLifeRateTv = Utils.findRequiredViewAsType(source, R.id.month_life_rate_tv, "field 'monthLifeRateTv'", TextView.class);
        target.monthTypeSp = Utils.findRequiredViewAsType(source, R.id.month_type_sp, "field 'monthTypeSp'", AppCompatSpinner.class);
        target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
        target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EliminCaseAnalysisFragment target = this.target;
        // A second call throws because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so code that runs later must check them.
        target.dayLifeRateTv = null;
        target.dayTypeSp = null;
        target.dayLifeRateChart = null;
        target.monthLifeRateTv = null;
        target.monthTypeSp = null;
        target.monthLifeRateChart = null;
        target.publicSingleDateSelectContetTime = null;
        target.publicSingleDateSelectLayout = null;
    }
}

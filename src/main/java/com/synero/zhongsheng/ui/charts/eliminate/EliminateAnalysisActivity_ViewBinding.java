/*
 * Connects EliminateAnalysisActivity's @BindView fields to views in a given view tree and later
 * releases them. The constructor looks each view up by ID with the required-and-typed lookup, so a
 * missing view or wrong type fails at binding time, not at first use. unbind clears every field
 * and drops the stored activity reference, so a second call throws instead of clearing twice.
 */
package com.synero.zhongsheng.ui.charts.eliminate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class EliminateAnalysisActivity_ViewBinding implements Unbinder {
    private EliminateAnalysisActivity target;

    /**
     * Called when the activity binds; each field must have a view with a matching ID and type in
     * source.
     */
    public EliminateAnalysisActivity_ViewBinding(EliminateAnalysisActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the lookup fails, which helps
        // find which binding broke.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.breed_chart_analysis_echart, "field 'mChart'", EchartView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.totalEliminNumTv = Utils.findRequiredViewAsType(source, R.id.total_elimin_num_tv, "field 'totalEliminNumTv'", TextView.class);
        target.eliminRl = Utils.findRequiredViewAsType(source, R.id.elimin_rl, "field 'eliminRl'", MyRecyclerview.class);
        target.eliminCauseTag = Utils.findRequiredViewAsType(source, R.id.elimin_cause_tag, "field 'eliminCauseTag'", TextView.class);
        target.eliminCauseRl = Utils.findRequiredViewAsType(source, R.id.elimin_cause_rl, "field 'eliminCauseRl'", MyRecyclerview.class);
        target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
        target.systemNumTv = Utils.findRequiredViewAsType(source, R.id.system_num_tv, "field 'systemNumTv'", TextView.class);
        target.systemSurplusNumTv = Utils.findRequiredViewAsType(source, R.id.system_surplus_num_tv, "field 'systemSurplusNumTv'", TextView.class);
        target.manNumTv = Utils.findRequiredViewAsType(source, R.id.man_num_tv, "field 'manNumTv'", TextView.class);
        target.inclueSystemNumTv = Utils.findRequiredViewAsType(source, R.id.inclue_system_num_tv, "field 'inclueSystemNumTv'", TextView.class);
    }

    @Override
    public void unbind() {
        EliminateAnalysisActivity target = this.target;
        // A null target means unbind already ran, so a repeated call is rejected with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so this binding keeps no hold on the activity
        // afterwards.
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity keeps no view
        // references after unbinding.
        target.mChart = null;
        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.totalEliminNumTv = null;
        target.eliminRl = null;
        target.eliminCauseTag = null;
        target.eliminCauseRl = null;
        target.timeTagTv = null;
        target.systemNumTv = null;
        target.systemSurplusNumTv = null;
        target.manNumTv = null;
        target.inclueSystemNumTv = null;
    }
}

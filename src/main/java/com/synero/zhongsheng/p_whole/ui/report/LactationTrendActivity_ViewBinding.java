/*
 * Connects LactationTrendActivity's thirteen annotated view fields to the views with matching ids,
 * and clears them again. The constructor looks up each view by id with a required type, failing if
 * a view is missing or of another type. unbind sets every field to null and refuses a second call.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartLineSingleValueView;
import com.junmu.zy.R;

public class LactationTrendActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind sets it to null, and that is how a repeated unbind is detected.
     */
    private LactationTrendActivity target;
    public LactationTrendActivity_ViewBinding(LactationTrendActivity target, View source) {
        this.target = target;
        // The description string names the field, so an error for a missing id points at the field
        // that needed it.
        target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.totalWeightNumTv = Utils.findRequiredViewAsType(source, R.id.total_weight_num_tv, "field 'totalWeightNumTv'", TextView.class);
        target.daliyAverageWeightTv = Utils.findRequiredViewAsType(source, R.id.daliy_average_weight_tv, "field 'daliyAverageWeightTv'", TextView.class);
        target.daliyAverageNumTv = Utils.findRequiredViewAsType(source, R.id.daliy_average_num_tv, "field 'daliyAverageNumTv'", TextView.class);
        target.threeLineLayout = Utils.findRequiredViewAsType(source, R.id.three_line_layout, "field 'threeLineLayout'", LinearLayout.class);
        target.singleDaliyAverageNumTv = Utils.findRequiredViewAsType(source, R.id.single_daliy_average_num_tv, "field 'singleDaliyAverageNumTv'", TextView.class);
        target.dailyNumRateChart = Utils.findRequiredViewAsType(source, R.id.daily_num_rate_chart, "field 'dailyNumRateChart'", EchartLineSingleValueView.class);
        target.dailyWeightRateChart = Utils.findRequiredViewAsType(source, R.id.daily_weight_rate_chart, "field 'dailyWeightRateChart'", EchartLineSingleValueView.class);
        target.singleAverageRateChart = Utils.findRequiredViewAsType(source, R.id.single_average_rate_chart, "field 'singleAverageRateChart'", EchartLineSingleValueView.class);

    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first while the view fields are still
        // reset through the local reference.
        LactationTrendActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling every view field drops the activity's references to the views once unbinding is
        // done.
        target.timeTagTv = null;
        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.totalWeightNumTv = null;
        target.daliyAverageWeightTv = null;
        target.daliyAverageNumTv = null;
        target.threeLineLayout = null;
        target.singleDaliyAverageNumTv = null;
        target.dailyNumRateChart = null;
        target.dailyWeightRateChart = null;
        target.singleAverageRateChart = null;

    }
}

/*
 * Binds sixteen views from a SurvivalRateofLambsActivity layout into that activity's fields, and
 * clears them again on unbind. The constructor looks each id up under the given root view and
 * assigns it to the matching field. unbind() then sets every one of those fields back to null. The
 * target field records whether the bindings are live: it is set while they are, and null once they
 * have been cleared.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class SurvivalRateofLambsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between construction and unbind(). Null means the bindings were already
     * cleared, which unbind() checks to reject a second call.
     */
    private SurvivalRateofLambsActivity target;

    /**
     * Every lookup is required: ButterKnife's findRequiredViewAsType throws if an id is absent
     * under view or has a different type. The quoted string names the field in that error message.
     * The layout must therefore contain all sixteen ids with these view types.
     */
    public SurvivalRateofLambsActivity_ViewBinding(SurvivalRateofLambsActivity survivalRateofLambsActivity, View view) {
        this.target = survivalRateofLambsActivity;
        survivalRateofLambsActivity.lambingNumber = Utils.findRequiredViewAsType(view, R.id.lambing_number, "field 'lambingNumber'", TextView.class);
        survivalRateofLambsActivity.liveLambNumber = Utils.findRequiredViewAsType(view, R.id.live_lamb_number, "field 'liveLambNumber'", TextView.class);
        survivalRateofLambsActivity.deathLambNumber = Utils.findRequiredViewAsType(view, R.id.death_lamb_number, "field 'deathLambNumber'", TextView.class);
        survivalRateofLambsActivity.liveRateNum = Utils.findRequiredViewAsType(view, R.id.live_rate_num, "field 'liveRateNum'", TextView.class);
        survivalRateofLambsActivity.liveLambChart = Utils.findRequiredViewAsType(view, R.id.live_lamb_chart, "field 'liveLambChart'", EchartView.class);
        survivalRateofLambsActivity.oneFrame = Utils.findRequiredViewAsType(view, R.id.one_frame, "field 'oneFrame'", FrameLayout.class);
        survivalRateofLambsActivity.towFrame = Utils.findRequiredViewAsType(view, R.id.tow_frame, "field 'towFrame'", FrameLayout.class);
        survivalRateofLambsActivity.threeFrame = Utils.findRequiredViewAsType(view, R.id.three_frame, "field 'threeFrame'", FrameLayout.class);
        survivalRateofLambsActivity.fourFrame = Utils.findRequiredViewAsType(view, R.id.four_frame, "field 'fourFrame'", FrameLayout.class);
        survivalRateofLambsActivity.lambLiveRateNum = Utils.findRequiredViewAsType(view, R.id.lamb_live_rate_num, "field 'lambLiveRateNum'", TextView.class);
        survivalRateofLambsActivity.fiveFrame = Utils.findRequiredViewAsType(view, R.id.five_frame, "field 'fiveFrame'", FrameLayout.class);
        survivalRateofLambsActivity.liveLineLambChart = Utils.findRequiredViewAsType(view, R.id.live_line_lamb_chart, "field 'liveLineLambChart'", EchartView.class);
        survivalRateofLambsActivity.oneChartLayout = Utils.findRequiredViewAsType(view, R.id.one_chart_layout, "field 'oneChartLayout'", RelativeLayout.class);
        survivalRateofLambsActivity.towChartLayout = Utils.findRequiredViewAsType(view, R.id.tow_chart_layout, "field 'towChartLayout'", RelativeLayout.class);
        // startStage and endStage are bound as AppCompatSpinner, so the layout's views at those
        // ids must be spinners of that class or a subclass.
        survivalRateofLambsActivity.startStage = Utils.findRequiredViewAsType(view, R.id.start_stage, "field 'startStage'", AppCompatSpinner.class);
        survivalRateofLambsActivity.endStage = Utils.findRequiredViewAsType(view, R.id.end_stage, "field 'endStage'", AppCompatSpinner.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SurvivalRateofLambsActivity survivalRateofLambsActivity = this.target;
        // A second unbind() reaches this branch, because the first call already nulled target.
        if (survivalRateofLambsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the guard above trips on any later call even
        // though the activity keeps its own reference.
        this.target = null;
        survivalRateofLambsActivity.lambingNumber = null;
        survivalRateofLambsActivity.liveLambNumber = null;
        survivalRateofLambsActivity.deathLambNumber = null;
        survivalRateofLambsActivity.liveRateNum = null;
        survivalRateofLambsActivity.liveLambChart = null;
        survivalRateofLambsActivity.oneFrame = null;
        survivalRateofLambsActivity.towFrame = null;
        survivalRateofLambsActivity.threeFrame = null;
        survivalRateofLambsActivity.fourFrame = null;
        survivalRateofLambsActivity.lambLiveRateNum = null;
        survivalRateofLambsActivity.fiveFrame = null;
        survivalRateofLambsActivity.liveLineLambChart = null;
        survivalRateofLambsActivity.oneChartLayout = null;
        survivalRateofLambsActivity.towChartLayout = null;
        survivalRateofLambsActivity.startStage = null;
        survivalRateofLambsActivity.endStage = null;
    }
}

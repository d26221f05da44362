/*
 * Connects the fragment's annotated view fields to the views in its inflated layout. The
 * constructor looks up each id in the source view and assigns it, checked against the expected
 * type, to the matching field. unbind later sets all of those fields back to null.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class EliminTrendComFragment_ViewBinding implements Unbinder {
    private EliminTrendComFragment target;

    /**
     * Runs when ButterKnife.bind is called in onCreateView, so every field is set before that
     * method returns.
     */
    public EliminTrendComFragment_ViewBinding(EliminTrendComFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The quoted field name appears in that error.
        target.oneLineLayout = Utils.findRequiredViewAsType(source, R.id.one_line_layout, "field 'oneLineLayout'", LinearLayout.class);
        target.towLineLayout = Utils.findRequiredViewAsType(source, R.id.tow_line_layout, "field 'towLineLayout'", LinearLayout.class);
        target.threeLineLayout = Utils.findRequiredViewAsType(source, R.id.three_line_layout, "field 'threeLineLayout'", LinearLayout.class);
        target.fourLineLayout = Utils.findRequiredViewAsType(source, R.id.four_line_layout, "field 'fourLineLayout'", LinearLayout.class);
        target.fiveLineLayout = Utils.findRequiredViewAsType(source, R.id.five_line_layout, "field 'fiveLineLayout'", LinearLayout.class);
        target.sixLineLayout = Utils.findRequiredViewAsType(source, R.id.six_line_layout, "field 'sixLineLayout'", LinearLayout.class);
        target.sevenLineLayout = Utils.findRequiredViewAsType(source, R.id.seven_line_layout, "field 'sevenLineLayout'", LinearLayout.class);
        target.eliminRateChart = Utils.findRequiredViewAsType(source, R.id.elimin_rate_chart, "field 'eliminRateChart'", EchartView.class);
        target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
        target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
        target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
        target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
        target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
        target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
        target.currentMonthTagTv = Utils.findRequiredViewAsType(source, R.id.current_month_tag_tv, "field 'currentMonthTagTv'", TextView.class);
    }

    /**
     * Called from the fragment's onDestroyView after both charts have been released.
     */
    @Override
    public void unbind() {
        EliminTrendComFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, code that reads these fields must check them for null, as releaseChart
        // does.
        target.oneLineLayout = null;
        target.towLineLayout = null;
        target.threeLineLayout = null;
        target.fourLineLayout = null;
        target.fiveLineLayout = null;
        target.sixLineLayout = null;
        target.sevenLineLayout = null;
        target.eliminRateChart = null;
        target.selectLeft = null;
        target.selectRight = null;
        target.selectGroup = null;
        target.monthLifeRateChart = null;
        target.rangeTagTv = null;
        target.rangeLayout = null;
        target.currentMonthTagTv = null;
    }
}

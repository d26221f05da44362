/*
 * Connects the annotated view fields of PregnancyAnalysisFragment to the views in a given layout
 * and clears them again. The constructor looks up each id in source and assigns the view, cast to
 * the declared type, to the matching field of the target; unbind sets all of those fields back to
 * null and drops the target. The two run in that order, and unbind works once per instance.
 */
package com.synero.zhongsheng.ui.company;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class PregnancyAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private PregnancyAnalysisFragment target;

    /**
     * source must contain every listed id: a missing view or one of another type makes
     * findRequiredViewAsType throw, with the quoted field text naming the field in the message.
     */
    public PregnancyAnalysisFragment_ViewBinding(PregnancyAnalysisFragment target, View source) {
        this.target = target;

        // Each field gets the view whose id appears in its @BindView annotation; the field names
        // written into the text strings are used only in error messages.
        target.percentNumTv = Utils.findRequiredViewAsType(source, R.id.percent_num_tv, "field 'percentNumTv'", TextView.class);
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
        target.monmNumTv = Utils.findRequiredViewAsType(source, R.id.monm_num_tv, "field 'monmNumTv'", TextView.class);
        target.precentStringTv = Utils.findRequiredViewAsType(source, R.id.precent_string_tv, "field 'precentStringTv'", TextView.class);
        target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
        target.monmTagTv = Utils.findRequiredViewAsType(source, R.id.monm_tag_tv, "field 'monmTagTv'", TextView.class);
        target.pregnancyNum = Utils.findRequiredViewAsType(source, R.id.pregnancy_num, "field 'pregnancyNum'", TextView.class);
        target.pregnancyTowNum = Utils.findRequiredViewAsType(source, R.id.pregnancy_tow_num, "field 'pregnancyTowNum'", TextView.class);
        target.pregnancyThreeNum = Utils.findRequiredViewAsType(source, R.id.pregnancy_three_num, "field 'pregnancyThreeNum'", TextView.class);
        target.monmIndexLayout = Utils.findRequiredViewAsType(source, R.id.monm_index_layout, "field 'monmIndexLayout'", ConstraintLayout.class);
        target.towLinearLayout = Utils.findRequiredViewAsType(source, R.id.tow_linear_layout, "field 'towLinearLayout'", LinearLayout.class);
        target.fourLinearLayout = Utils.findRequiredViewAsType(source, R.id.four_linear_layout, "field 'fourLinearLayout'", LinearLayout.class);
        target.threeLinearLayout = Utils.findRequiredViewAsType(source, R.id.three_linear_layout, "field 'threeLinearLayout'", LinearLayout.class);
        // The charts are bound here like the other views; they are set up only in the fragment's
        // initUI and renderChart.
        target.gesitationChart = Utils.findRequiredViewAsType(source, R.id.gesitation_chart, "field 'gesitationChart'", EchartView.class);
        target.deliveryRateLifeLayout = Utils.findRequiredViewAsType(source, R.id.delivery_rate_life_layout, "field 'deliveryRateLifeLayout'", LinearLayout.class);
        target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
        target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
        target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
        target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
        target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
        target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
        target.currentMonthTagTv = Utils.findRequiredViewAsType(source, R.id.current_month_tag_tv, "field 'currentMonthTagTv'", TextView.class);
    }

    /**
     * Clears the fields so the fragment holds no view references after unbinding; the views
     * themselves are not touched.
     */
    @Override
    public void unbind() {
        PregnancyAnalysisFragment target = this.target;
        // A second call on the same instance finds target null and throws IllegalStateException;
        // the fragment's unbinder6 is a separate instance, so another binding's unbind does not
        // trigger this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the lines below write through the local copy.
        this.target = null;

        // Resets the same twenty-two fields the constructor assigned.
        target.percentNumTv = null;
        target.tagTv = null;
        target.monmNumTv = null;
        target.precentStringTv = null;
        target.arrowIv = null;
        target.monmTagTv = null;
        target.pregnancyNum = null;
        target.pregnancyTowNum = null;
        target.pregnancyThreeNum = null;
        target.monmIndexLayout = null;
        target.towLinearLayout = null;
        target.fourLinearLayout = null;
        target.threeLinearLayout = null;
        target.gesitationChart = null;
        target.deliveryRateLifeLayout = null;
        target.selectLeft = null;
        target.selectRight = null;
        target.selectGroup = null;
        target.monthLifeRateChart = null;
        target.rangeTagTv = null;
        target.rangeLayout = null;
        target.currentMonthTagTv = null;
    }
}

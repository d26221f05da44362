/*
 * Connects AbortionAnalysisComFragment's view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in the source view and assigns it, with a type
 * check, to the matching fragment field. unbind first drops its fragment reference and then sets
 * all of those fields to null. ButterKnife.bind in the fragment's onCreateView creates this
 * binding, and onDestroyView ends it. A binding can be unbound only once; a second call throws.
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

public class AbortionAnalysisComFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; its null value is what marks the
     * binding as already released.
     */
    private AbortionAnalysisComFragment target;

    /**
     * Every field must be assigned here before the fragment's initUI or listeners touch it,
     * because the fragment has no null checks on these views apart from the charts.
     */
    public AbortionAnalysisComFragment_ViewBinding(AbortionAnalysisComFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted field description appears in that error message.
        target.totalAbortionNum = Utils.findRequiredViewAsType(source, R.id.total_abortion_num, "field 'totalAbortionNum'", TextView.class);
        target.breedAbortionNum = Utils.findRequiredViewAsType(source, R.id.breed_abortion_num, "field 'breedAbortionNum'", TextView.class);
        target.noCheckAbortionNum = Utils.findRequiredViewAsType(source, R.id.no_check_abortion_num, "field 'noCheckAbortionNum'", TextView.class);
        target.alreadyCheckAbortionNum = Utils.findRequiredViewAsType(source, R.id.already_check_abortion_num, "field 'alreadyCheckAbortionNum'", TextView.class);
        target.laterAbortionNum = Utils.findRequiredViewAsType(source, R.id.later_abortion_num, "field 'laterAbortionNum'", TextView.class);
        target.reseverAbortionNum = Utils.findRequiredViewAsType(source, R.id.resever_abortion_num, "field 'reseverAbortionNum'", TextView.class);
        target.alreadyBreedAbortionNum = Utils.findRequiredViewAsType(source, R.id.already_breed_abortion_num, "field 'alreadyBreedAbortionNum'", TextView.class);
        target.checkLaterAbortionNum = Utils.findRequiredViewAsType(source, R.id.check_later_abortion_num, "field 'checkLaterAbortionNum'", TextView.class);
        target.dayLifeRateTv = Utils.findRequiredViewAsType(source, R.id.day_life_rate_tv, "field 'dayLifeRateTv'", TextView.class);
        target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
        target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
        target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
        // Both chart ids must be EchartView in the layout. The fragment sizes, renders and later
        // destroys them through these fields.
        target.dayLifeRateChart = Utils.findRequiredViewAsType(source, R.id.day_life_rate_chart, "field 'dayLifeRateChart'", EchartView.class);
        target.dayLifeRateLayout = Utils.findRequiredViewAsType(source, R.id.day_life_rate_layout, "field 'dayLifeRateLayout'", LinearLayout.class);
        target.monthLifeRateTv = Utils.findRequiredViewAsType(source, R.id.month_life_rate_tv, "field 'monthLifeRateTv'", TextView.class);
        target.rangeTag = Utils.findRequiredViewAsType(source, R.id.range_tag, "field 'rangeTag'", TextView.class);
        target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
        target.monthLifeRateLayout = Utils.findRequiredViewAsType(source, R.id.month_life_rate_layout, "field 'monthLifeRateLayout'", LinearLayout.class);
        target.rangeTowLayout = Utils.findRequiredViewAsType(source, R.id.range_tow_layout, "field 'rangeTowLayout'", LinearLayout.class);
        target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
        target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
        target.currentMonthTagTv = Utils.findRequiredViewAsType(source, R.id.current_month_tag_tv, "field 'currentMonthTagTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before any view is released, so
        // a repeated call hits the null check instead of clearing the fields again.
        AbortionAnalysisComFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment sees null in every bound field. Its releaseChart relies on
        // this to do nothing when called again from onDestroy.
        target.totalAbortionNum = null;
        target.breedAbortionNum = null;
        target.noCheckAbortionNum = null;
        target.alreadyCheckAbortionNum = null;
        target.laterAbortionNum = null;
        target.reseverAbortionNum = null;
        target.alreadyBreedAbortionNum = null;
        target.checkLaterAbortionNum = null;
        target.dayLifeRateTv = null;
        target.selectLeft = null;
        target.selectRight = null;
        target.selectGroup = null;
        target.dayLifeRateChart = null;
        target.dayLifeRateLayout = null;
        target.monthLifeRateTv = null;
        target.rangeTag = null;
        target.monthLifeRateChart = null;
        target.monthLifeRateLayout = null;
        target.rangeTowLayout = null;
        target.rangeTagTv = null;
        target.rangeLayout = null;
        target.currentMonthTagTv = null;
    }
}

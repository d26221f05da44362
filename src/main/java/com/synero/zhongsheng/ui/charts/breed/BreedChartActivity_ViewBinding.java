/*
 * Links the BreedChartActivity @BindView fields to views inside a given root view and clears them
 * again. The constructor looks up each ID in source, checks its type and assigns it to the
 * matching field of target. unbind sets every one of those fields back to null. Each instance
 * binds only once, and a second unbind call throws.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BreedChartActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value is what marks the binding as
     * cleared.
     */
    private BreedChartActivity target;

    public BreedChartActivity_ViewBinding(BreedChartActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing ID or a view of another type fails here, and the
        // quoted field name identifies the failing field.
        target.tvEweBreedableTotal = Utils.findRequiredViewAsType(source, R.id.breed_chart_breedable_ewe_total, "field 'tvEweBreedableTotal'", TextView.class);
        target.rvBreedableEwe = Utils.findRequiredViewAsType(source, R.id.breed_chart_breedable_ewe_recycler, "field 'rvBreedableEwe'", RecyclerView.class);
        target.tvEweBreededTotal = Utils.findRequiredViewAsType(source, R.id.breed_chart_breeded_ewe_total, "field 'tvEweBreededTotal'", TextView.class);
        target.rvBreededEwe = Utils.findRequiredViewAsType(source, R.id.breed_chart_breeded_ewe_recycler, "field 'rvBreededEwe'", RecyclerView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
        target.publicCoreLayoutTag = Utils.findRequiredViewAsType(source, R.id.public_core_layout_tag, "field 'publicCoreLayoutTag'", TextView.class);
        target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
        target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'isiGenderRam'", RadioButton.class);
        target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'isiGenderEwe'", RadioButton.class);
    }

    @Override
    public void unbind() {
        BreedChartActivity target = this.target;
        // Copying the target to a local and nulling the field before the writes means a repeated
        // call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removes the activity's references to its views, so code that reads these fields after
        // unbind gets null.
        target.tvEweBreedableTotal = null;
        target.rvBreedableEwe = null;
        target.tvEweBreededTotal = null;
        target.rvBreededEwe = null;
        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
        target.publicTimeslotVarietyLayout = null;
        target.publicCoreLayoutTag = null;
        target.publicCoreLayoutSp = null;
        target.isiGenderRam = null;
        target.isiGenderEwe = null;
    }
}

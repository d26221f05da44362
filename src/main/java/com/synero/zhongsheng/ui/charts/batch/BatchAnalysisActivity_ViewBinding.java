/*
 * Finds the views of the batch analysis screen inside a root view and stores them in the
 * activity's fields, then nulls those fields again in unbind. The constructor must run only once
 * the layout holding every listed id sits under source. findRequiredViewAsType throws if an id is
 * absent or its view has another type. The target field is the state the two methods share: it is
 * set by the constructor and cleared by the first unbind, so a second unbind throws.
 */
package com.synero.zhongsheng.ui.charts.batch;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchAnalysisActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind checks it to reject a repeated
     * call.
     */
    private BatchAnalysisActivity target;

    /**
     * Each quoted string only names the field in the exception raised when that lookup fails; it
     * plays no part in finding the view.
     */
    public BatchAnalysisActivity_ViewBinding(BatchAnalysisActivity target, View source) {
        this.target = target;

        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.areaFarmSp = Utils.findRequiredViewAsType(source, R.id.area_farm_sp, "field 'areaFarmSp'", AppCompatSpinner.class);
        target.areaFarmLayout = Utils.findRequiredViewAsType(source, R.id.area_farm_layout, "field 'areaFarmLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
        target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
        target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
        target.genderSp = Utils.findRequiredViewAsType(source, R.id.gender_sp, "field 'genderSp'", AppCompatSpinner.class);
        target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The activity is copied to a local and the field is nulled before the views are cleared,
        // so this binding drops its hold on the activity even though it goes on using it.
        BatchAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, any activity code that reads one of these fields gets null, so such
        // reads must stop once unbind has run.
        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.areaFarmSp = null;
        target.areaFarmLayout = null;
        target.recyclerview = null;
        target.smartRefresh = null;
        target.publicListEmptyIv = null;
        target.publicListEmptyTv = null;
        target.publicEmptyLayout = null;
        target.genderSp = null;
        target.genderLayout = null;
    }
}

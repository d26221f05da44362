/*
 * Connects SheepGrowthStatusChartActivity's annotated view fields to the views under a given root
 * view. The constructor looks up each id and assigns the view to its field, and unbind clears all
 * the fields again. An instance can be unbound exactly once.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepGrowthStatusChartActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which treats null as the already-unbound
     * marker.
     */
    private SheepGrowthStatusChartActivity target;

    public SheepGrowthStatusChartActivity_ViewBinding(SheepGrowthStatusChartActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not of the given class.
        // The quoted field name appears in that error.
        target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
        target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
        target.growthStatusChartViewpager = Utils.findRequiredViewAsType(source, R.id.growth_status_chart_viewpager, "field 'growthStatusChartViewpager'", ViewPager.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    }

    @Override
    public void unbind() {
        SheepGrowthStatusChartActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the activity's references to the views. After this, the
        // activity's null checks on selectLeft and selectRight make page changes be ignored.
        target.selectRight = null;
        target.selectGroup = null;
        target.growthStatusChartViewpager = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
        target.selectLeft = null;
    }
}

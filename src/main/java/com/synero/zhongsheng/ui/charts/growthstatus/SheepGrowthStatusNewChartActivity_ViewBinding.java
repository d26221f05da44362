/*
 * Connects SheepGrowthStatusNewChartActivity's two container fields to views found by id under a
 * given root view, and unbind clears them again. unbind may run only once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.synero.zhongsheng.ui.charts.growthstatus;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepGrowthStatusNewChartActivity_ViewBinding implements Unbinder {
    private SheepGrowthStatusNewChartActivity target;

    public SheepGrowthStatusNewChartActivity_ViewBinding(SheepGrowthStatusNewChartActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is absent or the view is not
        // a FrameLayout.
        target.contentContainerBreedEwe = Utils.findRequiredViewAsType(source, R.id.content_container_breed_ewe, "field 'contentContainerBreedEwe'", FrameLayout.class);
        target.contentContainerBreedRam = Utils.findRequiredViewAsType(source, R.id.content_container_breed_ram, "field 'contentContainerBreedRam'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SheepGrowthStatusNewChartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainerBreedEwe = null;
        target.contentContainerBreedRam = null;
    }
}

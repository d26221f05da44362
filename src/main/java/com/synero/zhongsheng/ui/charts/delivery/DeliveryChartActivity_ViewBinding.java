/*
 * Binds the 21 views of DeliveryChartActivity to its fields by id and clears them again. The
 * constructor looks up each id in source, checks the view's type and assigns it to the matching
 * field. unbind sets every one of those fields and the target reference to null. Each assignment
 * here matches a @BindView field in the activity in both id and type, so a change to either side
 * needs the same change on the other.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public        class DeliveryChartActivity_ViewBinding implements Unbinder {
    private  DeliveryChartActivity target;

    public DeliveryChartActivity_ViewBinding( DeliveryChartActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        target.tvWaitDeliveryEwe = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_wait_delivery_ewe, "field 'tvWaitDeliveryEwe'", TextView.class);
        target.tvCountRamLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_ram_lamb, "field 'tvCountRamLamb'", TextView.class);
        target.tvCountEweLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_ewe_lamb, "field 'tvCountEweLamb'", TextView.class);
        target.tvCountTotalLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_total_lamb, "field 'tvCountTotalLamb'", TextView.class);
        target.tvCountDeliveryEwe = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_delivery_ewe, "field 'tvCountDeliveryEwe'", TextView.class);
        target.tvRatioDelivery = Utils.findRequiredViewAsType(source, R.id.delivery_chart_ratio_delivery, "field 'tvRatioDelivery'", TextView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
        target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
        target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
        target.publicCoreLayoutTag = Utils.findRequiredViewAsType(source, R.id.public_core_layout_tag, "field 'publicCoreLayoutTag'", TextView.class);
        // Both spinners on this screen are bound as AppCompatSpinner; a different view type in the
        // layout would make this lookup throw.
        target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
        target.publicTimeslotSheepvarietyCore = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheepvariety_core, "field 'publicTimeslotSheepvarietyCore'", LinearLayout.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
        target.deliveryChartCountWeakLambTv = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_weak_lamb_tv, "field 'deliveryChartCountWeakLambTv'", TextView.class);
        // The area spinner and its layout are the views that initUI shows and loadAreas fills.
        target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
        target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
        target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
         DeliveryChartActivity target = this.target;
        // A second unbind call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null; loadAreas and loadDeliveryChart test
        // areaSp for null before using it, while other code reading these fields would throw.
        target.tvWaitDeliveryEwe = null;
        target.tvCountRamLamb = null;
        target.tvCountEweLamb = null;
        target.tvCountTotalLamb = null;
        target.tvCountDeliveryEwe = null;
        target.tvRatioDelivery = null;
        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.sheepVarietiesContent = null;
        target.selectVarietiesLayout = null;
        target.publicTimeslotVarietyLayout = null;
        target.publicCoreLayoutTag = null;
        target.publicCoreLayoutSp = null;
        target.publicTimeslotSheepvarietyCore = null;
        target.contentContainer = null;
        target.deliveryChartCountWeakLambTv = null;
        target.areaSp = null;
        target.areaLayout = null;
        target.genderLayout = null;
    }
}

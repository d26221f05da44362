/*
 * Shows one CoreLibWithDisplayName measurement record per row of a list built on
 * BaseArrayRecyclerViewAdapter. onCreateViewHolder inflates a row holding two GridLayouts, and
 * onBindItem picks which one to show. When the user has the TOW_HAIR_INFO permission and the
 * display name is 二毛, it fills the abnormal grid with wool and coat traits; otherwise it fills the
 * normal grid with body measurements. Every view of the chosen grid is rewritten on each bind,
 * using the 未测定 label or a hidden view for null values, so recycled holders never keep values from
 * an earlier record.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.sheepinfo.CoreLibWithDisplayName;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * 核心羊体测信息列表
 */

public class SheepCoreInfoAdapter extends BaseArrayRecyclerViewAdapter<CoreLibWithDisplayName,SheepCoreInfoAdapter.ViewHolder>
{
    /**
     * Kept for the permission lookup made on every bind, while the superclass receives the same
     * context.
     */
    private final Context context;

    public SheepCoreInfoAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The date column and the age fallback are computed first because both branches use them. Then
     * one grid is made visible and the other gone.
     */
    @Override
    protected void onBindItem(ViewHolder holder, CoreLibWithDisplayName coreLibWithDisplayName) {
        // Stays empty unless both dates exist, and is used only as the fallback label when the
        // display name is empty.
        String ageName = "";
        Date ctime = coreLibWithDisplayName.getCtime();
        Date birthTime = coreLibWithDisplayName.getBirthTime();
        if(birthTime != null && ctime!= null){
            // The age in days between birth and record creation comes from DateUtil, with the 天
            // suffix appended, so a result of 120 gives "120天".
            ageName = DateUtil.getAgeDay(birthTime.getTime(), ctime.getTime()) + "天";
        }
        if (ctime != null) {
            // This view is set in both branches, and the empty text in the else clears whatever an
            // earlier record left in a recycled holder.
            holder.time.setText(DateFormatUtils.format(ctime, "yy-MM-dd"));
        } else {
            holder.time.setText("");
        }
        // Looked up again for every row rather than cached in the adapter.
        boolean hasSecondHairInfoPermission = ApiPermission.hasPermission(context, ApiPermission.TOW_HAIR_INFO.getCode());
        // TextUtils.equals accepts null, so a record without a display name simply takes the else
        // branch.
        if(hasSecondHairInfoPermission && TextUtils.equals(coreLibWithDisplayName.getDispalyName(),"二毛")){
            if (ctime != null) {
                holder.abnorlItemCoreSheepInfoTime.setText(DateFormatUtils.format(ctime, "yy-MM-dd"));
            } else {
                holder.abnorlItemCoreSheepInfoTime.setText("");
            }
            // Both visibilities are set in each branch because a recycled holder may still be
            // showing the other grid.
            holder.abnormalLayout.setVisibility(View.VISIBLE);
            holder.normalLayout.setVisibility(View.GONE);
            Float bodyWeight = coreLibWithDisplayName.getBodyWeight();
            LogUtils.i("--名字=="+coreLibWithDisplayName.getDispalyName());
            // Inside this branch the display name equals 二毛 and so is never empty, which means the
            // age fallback never applies here.
            holder.abnorlItemCoreSheepInfoTimeName.setText(!TextUtils.isEmpty(coreLibWithDisplayName.getDispalyName())?coreLibWithDisplayName.getDispalyName():ageName);
            // Locale.CHINA fixes the decimal point and %.2f keeps two decimals, so 52.5f shows as
            // 52.50kg, while null shows 未测定 instead.
            holder.abnorlItemCoreSheepInfoBodyWeight.setText(bodyWeight == null ? "未测定" :String.format(Locale.CHINA,"%.2fkg",bodyWeight));

            Float woolLength = coreLibWithDisplayName.getWoolLength();
            holder.itemCoreSheepHairLength.setText(woolLength == null ? "未测定" :String.format(Locale.CHINA,"%.2f",woolLength));

            String flower = coreLibWithDisplayName.getFlower();
            holder.itemCoreSheepPattern.setText(flower == null ? "未测定" : flower);

            // Always cleared, since no record value is shown in this view.
            holder.itemCoreSheepTowHairAge.setText("");

            Float bendShoulder = coreLibWithDisplayName.getBendShoulder();
            holder.itemCoreSheepShoulderDegrees.setText(bendShoulder == null ? "未测定" :String.format(Locale.CHINA,"%.2f",bendShoulder));

            Float bendThigh = coreLibWithDisplayName.getBendThigh();
            holder.itemCoreSheepButtDegrees.setText(bendThigh == null ? "未测定" :String.format(Locale.CHINA,"%.2f",bendThigh));

            String spikesShape = coreLibWithDisplayName.getSpikesShape();
            holder.itemCoreSheepInfoSpikeShape.setText(spikesShape == null ? "未测定" : spikesShape);

            String woolStockTightness = coreLibWithDisplayName.getWoolStockTightness();
            holder.itemCoreSheepTightness.setText(woolStockTightness == null ? "未测定" : woolStockTightness);

            String looseWool = coreLibWithDisplayName.getLooseWool();
            holder.itemCoreSheepDispersedHair.setText(looseWool == null ? "未测定" : looseWool);

            String taping = coreLibWithDisplayName.getTaping();
            holder.itemCoreSheepTaping.setText(taping == null ? "未测定" : taping);

            String gloss = coreLibWithDisplayName.getGloss();
            holder.itemCoreSheepGloss.setText(gloss == null ? "未测定" : gloss);

            Float flowerSpikesArea = coreLibWithDisplayName.getFlowerSpikesArea();
            holder.itemCoreSheepGoodArea.setText(flowerSpikesArea == null ? "未测定" : String.format(Locale.CHINA,"%.2f",flowerSpikesArea));

        }else{
            holder.abnormalLayout.setVisibility(View.GONE);
            holder.normalLayout.setVisibility(View.VISIBLE);
            Float bodyWeight = coreLibWithDisplayName.getBodyWeight();
            // Falls back to the computed age when the display name is null or empty, and if the
            // dates were also missing the label is blank.
            holder.timeName.setText(!TextUtils.isEmpty(coreLibWithDisplayName.getDispalyName())?coreLibWithDisplayName.getDispalyName():ageName);
            holder.bodyWeight.setText(bodyWeight == null ? "未测定" :String.format(Locale.CHINA,"%.2fkg",bodyWeight));

            // Each measure below carries its unit (cm for lengths, mm for backfat, cm² for
            // eye-muscle area) and shows 未测定 when null.
            Float bodyHeight = coreLibWithDisplayName.getBodyHeight();
            holder.bodyHeight.setText(bodyHeight == null ? "未测定" :String.format(Locale.CHINA,"%.2fcm",bodyHeight));

            Float bodyLength = coreLibWithDisplayName.getBodyLength();
            holder.bodyLength.setText(bodyLength == null ? "未测定" :String.format(Locale.CHINA,"%.2fcm",bodyLength));

            Float chestLength = coreLibWithDisplayName.getChestLength();
            holder.chestLength.setText(chestLength == null ? "未测定" :String.format(Locale.CHINA,"%.2fcm",chestLength));

            Float vesselLength = coreLibWithDisplayName.getVesselLength();
            holder.vesselLength.setText(vesselLength == null ? "未测定" :String.format(Locale.CHINA,"%.2fcm",vesselLength));

            Float backfatThickness = coreLibWithDisplayName.getBackfatThickness();
            holder.backfatThickness.setText(backfatThickness == null ? "未测定" :String.format(Locale.CHINA,"%.2fmm",backfatThickness));

            Float eyeMuscleArea = coreLibWithDisplayName.getEyeMuscleArea();
            holder.eyeMuscleArea.setText(eyeMuscleArea == null ? "未测定" :String.format(Locale.CHINA,"%.2fcm²",eyeMuscleArea));

            Float chestWidth = coreLibWithDisplayName.getChestWidth();
            holder.breastWidth.setText(chestWidth == null ? "未测定" :String.format(Locale.CHINA,"%.2fcm",chestWidth));

            Float chestDepth = coreLibWithDisplayName.getChestDepth();
            holder.breastDepth.setText(chestDepth == null ? "未测定" :String.format(Locale.CHINA,"%.2fcm",chestDepth));

            // Perimeter, hip width and crossing height are optional: a null value hides the view
            // rather than showing 未测定. A value makes the view visible again, which a recycled
            // holder needs after an earlier hide.
            Float perimeter = coreLibWithDisplayName.getPerimeter();
            if(perimeter == null){
                holder.testicularC.setVisibility(View.GONE);
            }else{
                holder.testicularC.setVisibility(View.VISIBLE);
                holder.testicularC.setText(String.format(Locale.CHINA,"%.2fcm",perimeter));
            }
            Float hipWidth = coreLibWithDisplayName.getHipWidth();
            if(hipWidth == null){
                holder.waistWid.setVisibility(View.GONE);
            }else{
                holder.waistWid.setVisibility(View.VISIBLE);
                holder.waistWid.setText(String.format(Locale.CHINA,"%.2fcm",hipWidth));
            }

            // Unlike the two measures above, this one hides and shows its tag view together with
            // the value.
            Float crossPartHeight = coreLibWithDisplayName.getCrossPartHeight();
            if(crossPartHeight==null){
                holder.crossDownDiameter.setVisibility(View.GONE);
                holder.coreSheepMeasureCrossDownDiameterTag.setVisibility(View.GONE);
            }else{
                holder.coreSheepMeasureCrossDownDiameterTag.setVisibility(View.VISIBLE);
                holder.crossDownDiameter.setVisibility(View.VISIBLE);
                holder.crossDownDiameter.setText(String.format(Locale.CHINA,"%.2fcm",crossPartHeight));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is inherited from the superclass, and false leaves attaching the row to
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_core_sheep_info, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_core_sheep_info_time)
        TextView time;
        @BindView(R.id.item_core_sheep_info_time_name)
        TextView timeName;

        @BindView(R.id.item_core_sheep_info_body_weight)
        TextView bodyWeight;
        @BindView(R.id.item_core_sheep_info_body_height)
        TextView bodyHeight;
        @BindView(R.id.item_core_sheep_info_body_length)
        TextView bodyLength;
        @BindView(R.id.item_core_sheep_info_chest_length)
        TextView chestLength;
        @BindView(R.id.item_core_sheep_info_vessel_length)
        TextView vesselLength;
        @BindView(R.id.item_core_sheep_info_hip_width)
        TextView backfatThickness;
        @BindView(R.id.item_core_sheep_info_cross_height)
        TextView eyeMuscleArea;
        @BindView(R.id.item_core_sheep_info_breast_width)
        TextView breastWidth;
        @BindView(R.id.item_core_sheep_info_breast_depth)
        TextView breastDepth;

        @BindView(R.id.abnorl_item_core_sheep_info_time)
        TextView abnorlItemCoreSheepInfoTime;
        @BindView(R.id.abnorl_item_core_sheep_info_time_name)
        TextView abnorlItemCoreSheepInfoTimeName;
        @BindView(R.id.abnorl_item_core_sheep_info_body_weight)
        TextView abnorlItemCoreSheepInfoBodyWeight;
        @BindView(R.id.item_core_sheep_hair_length)
        TextView itemCoreSheepHairLength;
        @BindView(R.id.item_core_sheep_pattern)
        TextView itemCoreSheepPattern;
        @BindView(R.id.item_core_sheep_tow_hair_age)
        TextView itemCoreSheepTowHairAge;
        @BindView(R.id.item_core_sheep_shoulder_degrees)
        TextView itemCoreSheepShoulderDegrees;
        @BindView(R.id.item_core_sheep_butt_degrees)
        TextView itemCoreSheepButtDegrees;
        @BindView(R.id.item_core_sheep_info_spike_shape)
        TextView itemCoreSheepInfoSpikeShape;
        @BindView(R.id.item_core_sheep_tightness)
        TextView itemCoreSheepTightness;
        @BindView(R.id.item_core_sheep_dispersed_hair)
        TextView itemCoreSheepDispersedHair;
        @BindView(R.id.item_core_sheep_taping)
        TextView itemCoreSheepTaping;
        @BindView(R.id.item_core_sheep_gloss)
        TextView itemCoreSheepGloss;
        @BindView(R.id.item_core_sheep_good_area)
        TextView itemCoreSheepGoodArea;

        @BindView(R.id.item_core_sheep_info_testicular_c)
        TextView testicularC;
        @BindView(R.id.item_core_sheep_info_waist_wid)
        TextView waistWid;

        @BindView(R.id.core_sheep_measure_cross_down_diameter)
        TextView crossDownDiameter;
        @BindView(R.id.core_sheep_measure_cross_down_diameter_tag)
        TextView coreSheepMeasureCrossDownDiameterTag;
        /**
         * These are the two grids switched by onBindItem, and exactly one of them is visible after
         * each bind.
         */
        @BindView(R.id.abnormal_layout)
        GridLayout abnormalLayout;
        @BindView(R.id.normal_layout)
        GridLayout normalLayout;

        public ViewHolder(View view) {
            super(view);
            // Assigns every annotated field from the row view, and a missing required view makes
            // this constructor throw.
            ButterKnife.bind(this, view);
        }
    }
}

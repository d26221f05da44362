/*
 * Holds the TextViews and the two GridLayouts of one sheep core-info grid item, so an adapter can
 * write values without looking views up again. Its fields are filled in by the
 * SheepCoreInfoGridAdapter$ViewHolder_ViewBinding constructor, which matches each field to a view
 * id. The same class's unbind method sets them back to null.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class SheepCoreInfoGridAdapter$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * The three abnorl-prefixed fields use ids of their own, separate from time, timeName and
     * bodyWeight, so text written to one set does not appear in the other.
     */
    @BindView(R.id.abnorl_item_core_sheep_info_body_weight)
    TextView abnorlItemCoreSheepInfoBodyWeight;
    @BindView(R.id.abnorl_item_core_sheep_info_time)
    TextView abnorlItemCoreSheepInfoTime;
    @BindView(R.id.abnorl_item_core_sheep_info_time_name)
    TextView abnorlItemCoreSheepInfoTimeName;
    @BindView(R.id.abnormal_layout)
    GridLayout abnormalLayout;
    /**
     * Bound to the view with id item_core_sheep_info_hip_width. The field name and the id differ,
     * so match by id when editing the layout.
     */
    @BindView(R.id.item_core_sheep_info_hip_width)
    TextView backfatThickness;
    @BindView(R.id.item_core_sheep_info_body_height)
    TextView bodyHeight;
    @BindView(R.id.item_core_sheep_info_body_length)
    TextView bodyLength;
    @BindView(R.id.item_core_sheep_info_body_weight)
    TextView bodyWeight;
    @BindView(R.id.item_core_sheep_info_breast_depth)
    TextView breastDepth;
    @BindView(R.id.item_core_sheep_info_breast_width)
    TextView breastWidth;
    @BindView(R.id.item_core_sheep_info_chest_length)
    TextView chestLength;
    /**
     * Bound to the view with id item_core_sheep_info_cross_height. As with backfatThickness, look
     * it up by id, not by field name.
     */
    @BindView(R.id.item_core_sheep_info_cross_height)
    TextView eyeMuscleArea;
    @BindView(R.id.item_core_sheep_butt_degrees)
    TextView itemCoreSheepButtDegrees;
    @BindView(R.id.item_core_sheep_dispersed_hair)
    TextView itemCoreSheepDispersedHair;
    @BindView(R.id.item_core_sheep_gloss)
    TextView itemCoreSheepGloss;
    @BindView(R.id.item_core_sheep_good_area)
    TextView itemCoreSheepGoodArea;
    @BindView(R.id.item_core_sheep_hair_length)
    TextView itemCoreSheepHairLength;
    @BindView(R.id.item_core_sheep_info_spike_shape)
    TextView itemCoreSheepInfoSpikeShape;
    @BindView(R.id.item_core_sheep_pattern)
    TextView itemCoreSheepPattern;
    @BindView(R.id.item_core_sheep_shoulder_degrees)
    TextView itemCoreSheepShoulderDegrees;
    @BindView(R.id.item_core_sheep_taping)
    TextView itemCoreSheepTaping;
    @BindView(R.id.item_core_sheep_tightness)
    TextView itemCoreSheepTightness;
    @BindView(R.id.item_core_sheep_tow_hair_age)
    TextView itemCoreSheepTowHairAge;
    @BindView(R.id.normal_layout)
    GridLayout normalLayout;
    @BindView(R.id.item_core_sheep_info_time)
    TextView time;
    @BindView(R.id.item_core_sheep_info_time_name)
    TextView timeName;
    @BindView(R.id.item_core_sheep_info_vessel_length)
    TextView vesselLength;

    /**
     * Does not call ButterKnife.bind, so every field stays null until a
     * SheepCoreInfoGridAdapter$ViewHolder_ViewBinding is built for this holder.
     */
    protected SheepCoreInfoGridAdapter$ViewHolder() {
        super(null);
    }
}

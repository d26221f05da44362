/*
 * Connects a SheepCoreInfoGridAdapter$ViewHolder to the views of one inflated item. The
 * constructor looks up each of the holder's 27 fields by id under the given source view and stores
 * it in the holder, and unbind sets the same fields back to null. The binding keeps its own
 * reference to the holder between the two calls, and unbind drops it first. The pair therefore
 * works once, constructor then unbind.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepCoreInfoGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null marks a binding that has already been
     * released.
     */
    private SheepCoreInfoGridAdapter$ViewHolder holder;

    /**
     * Each lookup uses ButterKnife's Utils.findRequiredViewAsType. It throws, with the quoted
     * field description in the message, if the id is not found under source or the view is not of
     * the requested class. A layout missing any of these ids therefore breaks binding at once
     * rather than leaving a null field for later code to trip over.
     */
    public SheepCoreInfoGridAdapter$ViewHolder_ViewBinding(SheepCoreInfoGridAdapter$ViewHolder holder, View source) {
        this.holder = holder;
        holder.time = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_time, "field 'time'", TextView.class);
        holder.timeName = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_time_name, "field 'timeName'", TextView.class);
        holder.bodyWeight = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_body_weight, "field 'bodyWeight'", TextView.class);
        holder.bodyHeight = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_body_height, "field 'bodyHeight'", TextView.class);
        holder.bodyLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_body_length, "field 'bodyLength'", TextView.class);
        holder.chestLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_chest_length, "field 'chestLength'", TextView.class);
        holder.vesselLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_vessel_length, "field 'vesselLength'", TextView.class);
        // The holder field backfatThickness receives the view with id
        // item_core_sheep_info_hip_width. On the next line, eyeMuscleArea receives
        // item_core_sheep_info_cross_height.
        holder.backfatThickness = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_hip_width, "field 'backfatThickness'", TextView.class);
        holder.eyeMuscleArea = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_cross_height, "field 'eyeMuscleArea'", TextView.class);
        holder.breastWidth = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_breast_width, "field 'breastWidth'", TextView.class);
        holder.breastDepth = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_breast_depth, "field 'breastDepth'", TextView.class);
        // The abnorl-prefixed ids are looked up separately from time, timeName and bodyWeight
        // above, so both sets must exist in the same item layout or this constructor throws.
        holder.abnorlItemCoreSheepInfoTime = Utils.findRequiredViewAsType(source, R.id.abnorl_item_core_sheep_info_time, "field 'abnorlItemCoreSheepInfoTime'", TextView.class);
        holder.abnorlItemCoreSheepInfoTimeName = Utils.findRequiredViewAsType(source, R.id.abnorl_item_core_sheep_info_time_name, "field 'abnorlItemCoreSheepInfoTimeName'", TextView.class);
        holder.abnorlItemCoreSheepInfoBodyWeight = Utils.findRequiredViewAsType(source, R.id.abnorl_item_core_sheep_info_body_weight, "field 'abnorlItemCoreSheepInfoBodyWeight'", TextView.class);
        holder.itemCoreSheepHairLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_hair_length, "field 'itemCoreSheepHairLength'", TextView.class);
        holder.itemCoreSheepPattern = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_pattern, "field 'itemCoreSheepPattern'", TextView.class);
        holder.itemCoreSheepTowHairAge = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_tow_hair_age, "field 'itemCoreSheepTowHairAge'", TextView.class);
        holder.itemCoreSheepShoulderDegrees = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_shoulder_degrees, "field 'itemCoreSheepShoulderDegrees'", TextView.class);
        holder.itemCoreSheepButtDegrees = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_butt_degrees, "field 'itemCoreSheepButtDegrees'", TextView.class);
        holder.itemCoreSheepInfoSpikeShape = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_spike_shape, "field 'itemCoreSheepInfoSpikeShape'", TextView.class);
        holder.itemCoreSheepTightness = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_tightness, "field 'itemCoreSheepTightness'", TextView.class);
        holder.itemCoreSheepDispersedHair = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_dispersed_hair, "field 'itemCoreSheepDispersedHair'", TextView.class);
        holder.itemCoreSheepTaping = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_taping, "field 'itemCoreSheepTaping'", TextView.class);
        holder.itemCoreSheepGloss = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_gloss, "field 'itemCoreSheepGloss'", TextView.class);
        holder.itemCoreSheepGoodArea = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_good_area, "field 'itemCoreSheepGoodArea'", TextView.class);
        // Both containers are requested as GridLayout.class, so changing either to another
        // container type in the layout makes this lookup fail.
        holder.abnormalLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_layout, "field 'abnormalLayout'", GridLayout.class);
        holder.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local and nulled before any view field is cleared, so a
        // second call sees null and throws instead of clearing again.
        SheepCoreInfoGridAdapter$ViewHolder holder = this.holder;
        if (holder == null) {
            // Calling unbind twice is treated as a usage error rather than ignored.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Every field assigned in the constructor is set back to null here, so the holder no
        // longer keeps the item's views reachable. A field added to the constructor needs a
        // matching line in this list.
        holder.time = null;
        holder.timeName = null;
        holder.bodyWeight = null;
        holder.bodyHeight = null;
        holder.bodyLength = null;
        holder.chestLength = null;
        holder.vesselLength = null;
        holder.backfatThickness = null;
        holder.eyeMuscleArea = null;
        holder.breastWidth = null;
        holder.breastDepth = null;
        holder.abnorlItemCoreSheepInfoTime = null;
        holder.abnorlItemCoreSheepInfoTimeName = null;
        holder.abnorlItemCoreSheepInfoBodyWeight = null;
        holder.itemCoreSheepHairLength = null;
        holder.itemCoreSheepPattern = null;
        holder.itemCoreSheepTowHairAge = null;
        holder.itemCoreSheepShoulderDegrees = null;
        holder.itemCoreSheepButtDegrees = null;
        holder.itemCoreSheepInfoSpikeShape = null;
        holder.itemCoreSheepTightness = null;
        holder.itemCoreSheepDispersedHair = null;
        holder.itemCoreSheepTaping = null;
        holder.itemCoreSheepGloss = null;
        holder.itemCoreSheepGoodArea = null;
        holder.abnormalLayout = null;
        holder.normalLayout = null;
    }
}

/*
 * Finds each view that the sheep measurement row holder needs inside the inflated row view and
 * stores it in the matching holder field, then clears those fields again on unbind. The
 * constructor is reached when the holder's constructor calls ButterKnife.bind(this, view), so it
 * runs once for each holder, right after the row layout is inflated. Utils.findRequiredViewAsType
 * throws if an id is missing from the row view or the view has a different class, and the quoted
 * field name is only used in that error message. The binding keeps the holder in target until
 * unbind clears it, and unbind can succeed only once.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Links one ViewHolder to its row views and can later undo that link, so each holder needs its own
 * instance.
 */
public class SheepMeasureListOutSideAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here is the only sign that unbind has
   * already run.
   */
  private SheepMeasureListOutSideAdapter.ViewHolder target;

  /**
   * source must be the root of the item_sheep_measure_list layout, because every id below is
   * looked up within it and none of them is optional.
   */
  public SheepMeasureListOutSideAdapter$ViewHolder_ViewBinding(SheepMeasureListOutSideAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source, so ids that appear more than once in the layout would
    // resolve to whichever view the search meets first.
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.deatil_layout, "field 'detailLayout'", RelativeLayout.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_time, "field 'time'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_time_name, "field 'timeName'", TextView.class);
    target.bodyWeight = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_body_weight, "field 'bodyWeight'", TextView.class);
    target.bodyHeight = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_body_height, "field 'bodyHeight'", TextView.class);
    target.bodyLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_body_length, "field 'bodyLength'", TextView.class);
    target.chestLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_chest_length, "field 'chestLength'", TextView.class);
    target.vesselLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_vessel_length, "field 'vesselLength'", TextView.class);
    // backfatThickness is looked up by the hip_width id and eyeMuscleArea by the cross_height id;
    // these pairs must stay the same as the @BindView annotations on the holder fields.
    target.backfatThickness = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_hip_width, "field 'backfatThickness'", TextView.class);
    target.eyeMuscleArea = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_cross_height, "field 'eyeMuscleArea'", TextView.class);
    target.breastWidth = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_breast_width, "field 'breastWidth'", TextView.class);
    target.breastDepth = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_breast_depth, "field 'breastDepth'", TextView.class);
    // The abnorl-prefixed views and the wool-trait views below sit in the grid that the adapter
    // shows only for the two special display names.
    target.abnorlItemCoreSheepInfoTime = Utils.findRequiredViewAsType(source, R.id.abnorl_item_core_sheep_info_time, "field 'abnorlItemCoreSheepInfoTime'", TextView.class);
    target.abnorlItemCoreSheepInfoTimeName = Utils.findRequiredViewAsType(source, R.id.abnorl_item_core_sheep_info_time_name, "field 'abnorlItemCoreSheepInfoTimeName'", TextView.class);
    target.abnorlItemCoreSheepInfoBodyWeight = Utils.findRequiredViewAsType(source, R.id.abnorl_item_core_sheep_info_body_weight, "field 'abnorlItemCoreSheepInfoBodyWeight'", TextView.class);
    target.itemCoreSheepHairLength = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_hair_length, "field 'itemCoreSheepHairLength'", TextView.class);
    target.itemCoreSheepPattern = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_pattern, "field 'itemCoreSheepPattern'", TextView.class);
    target.itemCoreSheepTowHairAge = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_tow_hair_age, "field 'itemCoreSheepTowHairAge'", TextView.class);
    target.itemCoreSheepShoulderDegrees = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_shoulder_degrees, "field 'itemCoreSheepShoulderDegrees'", TextView.class);
    target.itemCoreSheepButtDegrees = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_butt_degrees, "field 'itemCoreSheepButtDegrees'", TextView.class);
    target.itemCoreSheepInfoSpikeShape = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_info_spike_shape, "field 'itemCoreSheepInfoSpikeShape'", TextView.class);
    target.itemCoreSheepTightness = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_tightness, "field 'itemCoreSheepTightness'", TextView.class);
    target.itemCoreSheepDispersedHair = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_dispersed_hair, "field 'itemCoreSheepDispersedHair'", TextView.class);
    target.itemCoreSheepTaping = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_taping, "field 'itemCoreSheepTaping'", TextView.class);
    target.itemCoreSheepGloss = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_gloss, "field 'itemCoreSheepGloss'", TextView.class);
    target.itemCoreSheepGoodArea = Utils.findRequiredViewAsType(source, R.id.item_core_sheep_good_area, "field 'itemCoreSheepGoodArea'", TextView.class);
    // The two grids are bound last; onBindViewHolder shows one of them and hides the other for
    // every row.
    target.abnormalLayout = Utils.findRequiredViewAsType(source, R.id.abnormal_layout, "field 'abnormalLayout'", GridLayout.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", GridLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the holder's fields are
    // reset.
    SheepMeasureListOutSideAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly here instead of clearing fields
    // that may since have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row views, so the views can be
    // collected even if the holder object stays reachable.
    target.oneTv = null;
    target.detailLayout = null;
    target.towTv = null;
    target.rightIv = null;
    target.time = null;
    target.timeName = null;
    target.bodyWeight = null;
    target.bodyHeight = null;
    target.bodyLength = null;
    target.chestLength = null;
    target.vesselLength = null;
    target.backfatThickness = null;
    target.eyeMuscleArea = null;
    target.breastWidth = null;
    target.breastDepth = null;
    target.abnorlItemCoreSheepInfoTime = null;
    target.abnorlItemCoreSheepInfoTimeName = null;
    target.abnorlItemCoreSheepInfoBodyWeight = null;
    target.itemCoreSheepHairLength = null;
    target.itemCoreSheepPattern = null;
    target.itemCoreSheepTowHairAge = null;
    target.itemCoreSheepShoulderDegrees = null;
    target.itemCoreSheepButtDegrees = null;
    target.itemCoreSheepInfoSpikeShape = null;
    target.itemCoreSheepTightness = null;
    target.itemCoreSheepDispersedHair = null;
    target.itemCoreSheepTaping = null;
    target.itemCoreSheepGloss = null;
    target.itemCoreSheepGoodArea = null;
    target.abnormalLayout = null;
    target.normalLayout = null;
  }
}

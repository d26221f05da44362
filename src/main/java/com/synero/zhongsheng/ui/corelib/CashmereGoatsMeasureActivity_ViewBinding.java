/*
 * Connects a CashmereGoatsMeasureActivity to its view tree. The constructor looks up each view by
 * resource id under the given source and stores it in the matching field of the activity. unbind
 * later sets those same fields back to null and drops the stored activity reference. Both methods
 * share the target field: creating the object performs the binding, and unbind may then be called
 * exactly once, since a second call finds target null and throws. Adding a view means adding one
 * lookup in the constructor and one null assignment in unbind, with the id, field name and class
 * agreeing with the activity and the layout.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep the returned object and release
 * every bound view reference through a single unbind call.
 */
public class CashmereGoatsMeasureActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until unbind, and
   * unbind relies on its null value to detect a repeated call.
   */
  private CashmereGoatsMeasureActivity target;

  /**
   * source is the view tree the ids belong to. Each target field is assigned from Utils.findRequiredViewAsType with an
   * R.id, a quoted field description and a class. That class has to agree with the field's
   * declared type in the activity and with the view the layout declares under that id.
   */
  public CashmereGoatsMeasureActivity_ViewBinding(CashmereGoatsMeasureActivity target, View source) {
    // Stored first so that unbind can later reach the same activity; none of the lookups below
    // read this field.
    this.target = target;

    // findRequiredViewAsType searches under source for the id and casts the view to the given
    // class. If the id is missing from the tree or the view has another type, ButterKnife throws
    // IllegalStateException with the quoted description in its message. A layout that lacks any
    // one of these ids therefore fails here, at bind time, rather than later with a
    // NullPointerException in the activity.
    target.coreSheepMeasureEarTag = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_ear_tag, "field 'coreSheepMeasureEarTag'", EarTagView.class);
    // Every spinner id is bound as AppCompatSpinner, so the layout must declare that class or a
    // subclass for it, or the cast fails while binding.
    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
    // The selected-date text and its container are bound as TextView and LinearLayout. The
    // container is the one layout here bound as LinearLayout rather than TableRow, so switching
    // its widget in the layout means changing the class here too.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    // Numeric and text inputs are bound as EditText. The activity reads values through these
    // fields, so after unbind they are null and must not be read.
    target.coreSheepShearingAmount = Utils.findRequiredViewAsType(source, R.id.core_sheep_shearing_amount, "field 'coreSheepShearingAmount'", EditText.class);
    target.coreSheepMeasureCashmereYield = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_cashmere_yield, "field 'coreSheepMeasureCashmereYield'", EditText.class);
    target.coreSheepMeasureShoulderBackThin = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_shoulder_back_thin, "field 'coreSheepMeasureShoulderBackThin'", EditText.class);
    target.coreSheepMeasureBonyFi = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_bony_fi, "field 'coreSheepMeasureBonyFi'", EditText.class);
    target.coreSheepMeasureVentralFi = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_ventral_fi, "field 'coreSheepMeasureVentralFi'", EditText.class);
    target.coreSheepMeasureBodyFi = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_body_fi, "field 'coreSheepMeasureBodyFi'", EditText.class);
    target.coreSheepMeasurePileLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_pile_length, "field 'coreSheepMeasurePileLength'", EditText.class);
    // star114 is bound as an ImageView, like every other star-prefixed field except the two ending
    // in Layout further down.
    target.star114 = Utils.findRequiredViewAsType(source, R.id.star_114, "field 'star114'", ImageView.class);
    target.coreSheepMeasureHairLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_hair_length, "field 'coreSheepMeasureHairLength'", EditText.class);
    target.hornShapeSp = Utils.findRequiredViewAsType(source, R.id.horn_shape_sp, "field 'hornShapeSp'", AppCompatSpinner.class);
    target.hairColorSp = Utils.findRequiredViewAsType(source, R.id.hair_color_sp, "field 'hairColorSp'", AppCompatSpinner.class);
    // The body measurement inputs (weight, height, body length, chest, vessel length, bosom depth
    // and width) run in the same order here as their rows are bound below. Keeping that order
    // makes it easy to check that both lists stay complete.
    target.coreSheepMeasureWeight = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_weight, "field 'coreSheepMeasureWeight'", EditText.class);
    target.coreSheepMeasureBodyHeight = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_body_height, "field 'coreSheepMeasureBodyHeight'", EditText.class);
    target.coreSheepMeasureBodyLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_body_length, "field 'coreSheepMeasureBodyLength'", EditText.class);
    target.coreSheepMeasureChestLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_chest_length, "field 'coreSheepMeasureChestLength'", EditText.class);
    target.coreSheepMeasureVesselLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_vessel_length, "field 'coreSheepMeasureVesselLength'", EditText.class);
    target.coreSheepMeasureBosomDepth = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_bosom_depth, "field 'coreSheepMeasureBosomDepth'", EditText.class);
    target.coreSheepMeasureBosomWidth = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_bosom_width, "field 'coreSheepMeasureBosomWidth'", EditText.class);
    // Variety, meat type, disqualification and appearance score are spinners; only the class
    // passed here decides the cast, so a layout change to EditText would throw at bind time.
    target.varietySp = Utils.findRequiredViewAsType(source, R.id.variety_sp, "field 'varietySp'", AppCompatSpinner.class);
    target.meatTypeSp = Utils.findRequiredViewAsType(source, R.id.meat_type_sp, "field 'meatTypeSp'", AppCompatSpinner.class);
    target.disqualificationSp = Utils.findRequiredViewAsType(source, R.id.disqualification_sp, "field 'disqualificationSp'", AppCompatSpinner.class);
    target.appearanceScoreSp = Utils.findRequiredViewAsType(source, R.id.appearance_score_sp, "field 'appearanceScoreSp'", AppCompatSpinner.class);
    target.coreSheepMeasureBackfatThickness = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_backfat_thickness, "field 'coreSheepMeasureBackfatThickness'", EditText.class);
    target.coreSheepMeasureEyeMuscleArea = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_eye_muscle_area, "field 'coreSheepMeasureEyeMuscleArea'", EditText.class);
    // breastEweRamTv is bound as a plain TextView while breastDevelopment next to it is an
    // EditText. Changing either widget in the layout requires changing the class here and the
    // field's type in the activity together.
    target.breastEweRamTv = Utils.findRequiredViewAsType(source, R.id.breast_ewe_ram_tv, "field 'breastEweRamTv'", TextView.class);
    target.breastDevelopment = Utils.findRequiredViewAsType(source, R.id.breast_development, "field 'breastDevelopment'", EditText.class);
    // The sheared-after, sheared-before and net cashmere inputs are looked up independently.
    // Nothing in this class computes one from the others; any such relation lives in the activity.
    target.coreSheepMeasureSheareAfter = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_sheare_after, "field 'coreSheepMeasureSheareAfter'", EditText.class);
    target.coreSheepMeasureSheareBefore = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_sheare_before, "field 'coreSheepMeasureSheareBefore'", EditText.class);
    target.coreSheepMeasureNetCashmere = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_net_cashmere, "field 'coreSheepMeasureNetCashmere'", EditText.class);
    // The submit control is bound as Button, so a layout that uses a different clickable view
    // under this id fails the cast.
    target.coreSheepMeasureCrossBtnSubmit = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_cross_btn_submit, "field 'coreSheepMeasureCrossBtnSubmit'", Button.class);
    target.coreSheepMeasureHipWidth = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_hip_width, "field 'coreSheepMeasureHipWidth'", EditText.class);
    target.coreSheepMeasureCrossDownDiameter = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_cross_down_diameter, "field 'coreSheepMeasureCrossDownDiameter'", EditText.class);
    target.coreSheepMeasurePileNaturalLenght = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_pile_natural_lenght, "field 'coreSheepMeasurePileNaturalLenght'", EditText.class);
    // From here the bindings alternate between a star ImageView and a TableRow. The rows are bound
    // as TableRow, so each of these ids must be a TableRow or a subclass in the layout.
    target.starShearing = Utils.findRequiredViewAsType(source, R.id.star_shearing, "field 'starShearing'", ImageView.class);
    target.coreSheepShearingAmountLayout = Utils.findRequiredViewAsType(source, R.id.core_sheep_shearing_amount_layout, "field 'coreSheepShearingAmountLayout'", TableRow.class);
    target.starCashmereYield = Utils.findRequiredViewAsType(source, R.id.star_cashmere_yield, "field 'starCashmereYield'", ImageView.class);
    target.coreSheepMeasureCashmereYieldLayout = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_cashmere_yield_layout, "field 'coreSheepMeasureCashmereYieldLayout'", TableRow.class);
    target.starCashmereNetCashmere = Utils.findRequiredViewAsType(source, R.id.star_cashmere_net_cashmere, "field 'starCashmereNetCashmere'", ImageView.class);
    target.coreSheepMeasureNetCashmereLayout = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_net_cashmere_layout, "field 'coreSheepMeasureNetCashmereLayout'", TableRow.class);
    target.star110 = Utils.findRequiredViewAsType(source, R.id.star_110, "field 'star110'", ImageView.class);
    target.shoulderBackThinLayout = Utils.findRequiredViewAsType(source, R.id.shoulder_back_thin_layout, "field 'shoulderBackThinLayout'", TableRow.class);
    target.starOnySideFi = Utils.findRequiredViewAsType(source, R.id.star_ony_side_fi, "field 'starOnySideFi'", ImageView.class);
    target.measureBonyFiLayout = Utils.findRequiredViewAsType(source, R.id.measure_bony_fi_layout, "field 'measureBonyFiLayout'", TableRow.class);
    target.star111 = Utils.findRequiredViewAsType(source, R.id.star_111, "field 'star111'", ImageView.class);
    target.ventralFiLayout = Utils.findRequiredViewAsType(source, R.id.ventral_fi_layout, "field 'ventralFiLayout'", TableRow.class);
    target.star112 = Utils.findRequiredViewAsType(source, R.id.star_112, "field 'star112'", ImageView.class);
    target.measureBodyFiLayout = Utils.findRequiredViewAsType(source, R.id.measure_body_fi_layout, "field 'measureBodyFiLayout'", TableRow.class);
    target.star113 = Utils.findRequiredViewAsType(source, R.id.star_113, "field 'star113'", ImageView.class);
    target.measurePileLengthLayout = Utils.findRequiredViewAsType(source, R.id.measure_pile_length_layout, "field 'measurePileLengthLayout'", TableRow.class);
    // hairLengthLayout is bound with no star image in front of it, unlike the rows around it.
    target.hairLengthLayout = Utils.findRequiredViewAsType(source, R.id.hair_length_layout, "field 'hairLengthLayout'", TableRow.class);
    target.starHorns = Utils.findRequiredViewAsType(source, R.id.star_horns, "field 'starHorns'", ImageView.class);
    target.ornShapeSpLayout = Utils.findRequiredViewAsType(source, R.id.orn_shape_sp_layout, "field 'ornShapeSpLayout'", TableRow.class);
    target.starHairColor = Utils.findRequiredViewAsType(source, R.id.star_hair_color, "field 'starHairColor'", ImageView.class);
    target.hairColorSpLayout = Utils.findRequiredViewAsType(source, R.id.hair_color_sp_layout, "field 'hairColorSpLayout'", TableRow.class);
    // The numbered star fields pair with the body measurement rows in the order they are listed
    // here. For example, star3 is bound just before weightLayout and star4 just before
    // heightLayout.
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.weightLayout = Utils.findRequiredViewAsType(source, R.id.weight_layout, "field 'weightLayout'", TableRow.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.heightLayout = Utils.findRequiredViewAsType(source, R.id.height_layout, "field 'heightLayout'", TableRow.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.bodyLenghtLayout = Utils.findRequiredViewAsType(source, R.id.body_lenght_layout, "field 'bodyLenghtLayout'", TableRow.class);
    target.star6 = Utils.findRequiredViewAsType(source, R.id.star_6, "field 'star6'", ImageView.class);
    target.chestLengthLayout = Utils.findRequiredViewAsType(source, R.id.chest_length_layout, "field 'chestLengthLayout'", TableRow.class);
    target.star7 = Utils.findRequiredViewAsType(source, R.id.star_7, "field 'star7'", ImageView.class);
    target.vesselLengthLayout = Utils.findRequiredViewAsType(source, R.id.vessel_length_layout, "field 'vesselLengthLayout'", TableRow.class);
    target.star10 = Utils.findRequiredViewAsType(source, R.id.star_10, "field 'star10'", ImageView.class);
    target.bosomDepthLayout = Utils.findRequiredViewAsType(source, R.id.bosom_depth_layout, "field 'bosomDepthLayout'", TableRow.class);
    target.star11 = Utils.findRequiredViewAsType(source, R.id.star_11, "field 'star11'", ImageView.class);
    target.bosomWidthLayout = Utils.findRequiredViewAsType(source, R.id.bosom_width_layout, "field 'bosomWidthLayout'", TableRow.class);
    target.star19 = Utils.findRequiredViewAsType(source, R.id.star_19, "field 'star19'", ImageView.class);
    target.varietyLayout = Utils.findRequiredViewAsType(source, R.id.variety_layout, "field 'varietyLayout'", TableRow.class);
    target.star13 = Utils.findRequiredViewAsType(source, R.id.star_13, "field 'star13'", ImageView.class);
    target.meatTypeLayout = Utils.findRequiredViewAsType(source, R.id.meat_type_layout, "field 'meatTypeLayout'", TableRow.class);
    target.star14 = Utils.findRequiredViewAsType(source, R.id.star_14, "field 'star14'", ImageView.class);
    target.disqualificationLayout = Utils.findRequiredViewAsType(source, R.id.disqualification_layout, "field 'disqualificationLayout'", TableRow.class);
    target.star15 = Utils.findRequiredViewAsType(source, R.id.star_15, "field 'star15'", ImageView.class);
    target.appearanceScoreLayout = Utils.findRequiredViewAsType(source, R.id.appearance_score_layout, "field 'appearanceScoreLayout'", TableRow.class);
    // star8 and star9 come after star15 in this order and pair with the backfat and eye-muscle
    // rows. The numeric suffix does not follow the listing order.
    target.star8 = Utils.findRequiredViewAsType(source, R.id.star_8, "field 'star8'", ImageView.class);
    target.backfatThicknessLayout = Utils.findRequiredViewAsType(source, R.id.backfat_thickness_layout, "field 'backfatThicknessLayout'", TableRow.class);
    target.star9 = Utils.findRequiredViewAsType(source, R.id.star_9, "field 'star9'", ImageView.class);
    target.eyeMuscleAreaLayout = Utils.findRequiredViewAsType(source, R.id.eye_muscle_area_layout, "field 'eyeMuscleAreaLayout'", TableRow.class);
    target.star18 = Utils.findRequiredViewAsType(source, R.id.star_18, "field 'star18'", ImageView.class);
    target.breastDevelopmentLayout = Utils.findRequiredViewAsType(source, R.id.breast_development_layout, "field 'breastDevelopmentLayout'", TableRow.class);
    // The star images for sheared-after, sheared-before, hip width, cross-down diameter and pile
    // natural length are bound as one block before their rows, instead of alternating with them.
    target.starSheareAfter = Utils.findRequiredViewAsType(source, R.id.star_sheare_after, "field 'starSheareAfter'", ImageView.class);
    target.starSheareBefore = Utils.findRequiredViewAsType(source, R.id.star_sheare_before, "field 'starSheareBefore'", ImageView.class);
    target.starHipWidth = Utils.findRequiredViewAsType(source, R.id.star_hip_width, "field 'starHipWidth'", ImageView.class);
    target.starCrossDownDiameter = Utils.findRequiredViewAsType(source, R.id.star_cross_down_diameter, "field 'starCrossDownDiameter'", ImageView.class);
    target.starPileNaturalLenght = Utils.findRequiredViewAsType(source, R.id.star_pile_natural_lenght, "field 'starPileNaturalLenght'", ImageView.class);
    // Despite the star prefix, starCrossDownDiameterLayout and starPileNaturalLenghtLayout are
    // bound as TableRow, so the layout must declare rows, not images, under these ids.
    target.starCrossDownDiameterLayout = Utils.findRequiredViewAsType(source, R.id.star_cross_down_diameter_layout, "field 'starCrossDownDiameterLayout'", TableRow.class);
    target.starPileNaturalLenghtLayout = Utils.findRequiredViewAsType(source, R.id.star_pile_natural_lenght_layout, "field 'starPileNaturalLenghtLayout'", TableRow.class);
    // This is the last lookup. A required lookup never returns null, so once the constructor
    // returns, every field it assigned holds a view.
    target.coreSheepMeasureHipWidthLayout = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_hip_width_layout, "field 'coreSheepMeasureHipWidthLayout'", TableRow.class);
  }

  /**
   * Releases the activity's references to its views and this object's reference to the activity,
   * so the view tree is no longer reachable through the activity.
   */
  @Override
  public void unbind() {
    // Copied to a local so that the check and the clearing read one value, and so the field can be
    // cleared before the views are nulled.
    CashmereGoatsMeasureActivity target = this.target;
    // Calling unbind twice throws IllegalStateException, so each binding must be unbound once,
    // typically when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so from this point this object no longer keeps the activity
    // reachable.
    this.target = null;

    // The null assignments follow the constructor's order. Any activity code that reads these
    // fields after unbind sees null, so callbacks that can run later must check for it.
    target.coreSheepMeasureEarTag = null;
    target.stageSp = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.coreSheepShearingAmount = null;
    target.coreSheepMeasureCashmereYield = null;
    target.coreSheepMeasureShoulderBackThin = null;
    target.coreSheepMeasureBonyFi = null;
    target.coreSheepMeasureVentralFi = null;
    target.coreSheepMeasureBodyFi = null;
    target.coreSheepMeasurePileLength = null;
    target.star114 = null;
    target.coreSheepMeasureHairLength = null;
    target.hornShapeSp = null;
    target.hairColorSp = null;
    target.coreSheepMeasureWeight = null;
    target.coreSheepMeasureBodyHeight = null;
    target.coreSheepMeasureBodyLength = null;
    target.coreSheepMeasureChestLength = null;
    target.coreSheepMeasureVesselLength = null;
    target.coreSheepMeasureBosomDepth = null;
    target.coreSheepMeasureBosomWidth = null;
    target.varietySp = null;
    target.meatTypeSp = null;
    target.disqualificationSp = null;
    target.appearanceScoreSp = null;
    target.coreSheepMeasureBackfatThickness = null;
    target.coreSheepMeasureEyeMuscleArea = null;
    target.breastEweRamTv = null;
    target.breastDevelopment = null;
    target.coreSheepMeasureSheareAfter = null;
    target.coreSheepMeasureSheareBefore = null;
    target.coreSheepMeasureNetCashmere = null;
    target.coreSheepMeasureCrossBtnSubmit = null;
    target.coreSheepMeasureHipWidth = null;
    target.coreSheepMeasureCrossDownDiameter = null;
    target.coreSheepMeasurePileNaturalLenght = null;
    target.starShearing = null;
    target.coreSheepShearingAmountLayout = null;
    target.starCashmereYield = null;
    target.coreSheepMeasureCashmereYieldLayout = null;
    target.starCashmereNetCashmere = null;
    target.coreSheepMeasureNetCashmereLayout = null;
    target.star110 = null;
    target.shoulderBackThinLayout = null;
    target.starOnySideFi = null;
    target.measureBonyFiLayout = null;
    target.star111 = null;
    target.ventralFiLayout = null;
    target.star112 = null;
    target.measureBodyFiLayout = null;
    target.star113 = null;
    target.measurePileLengthLayout = null;
    // hairLengthLayout is cleared here with no star in front of it, mirroring the constructor.
    target.hairLengthLayout = null;
    target.starHorns = null;
    target.ornShapeSpLayout = null;
    target.starHairColor = null;
    target.hairColorSpLayout = null;
    target.star3 = null;
    target.weightLayout = null;
    target.star4 = null;
    target.heightLayout = null;
    target.star5 = null;
    target.bodyLenghtLayout = null;
    target.star6 = null;
    target.chestLengthLayout = null;
    target.star7 = null;
    target.vesselLengthLayout = null;
    target.star10 = null;
    target.bosomDepthLayout = null;
    target.star11 = null;
    target.bosomWidthLayout = null;
    target.star19 = null;
    target.varietyLayout = null;
    target.star13 = null;
    target.meatTypeLayout = null;
    target.star14 = null;
    target.disqualificationLayout = null;
    target.star15 = null;
    target.appearanceScoreLayout = null;
    target.star8 = null;
    target.backfatThicknessLayout = null;
    target.star9 = null;
    target.eyeMuscleAreaLayout = null;
    target.star18 = null;
    target.breastDevelopmentLayout = null;
    target.starSheareAfter = null;
    target.starSheareBefore = null;
    target.starHipWidth = null;
    target.starCrossDownDiameter = null;
    target.starPileNaturalLenght = null;
    target.starCrossDownDiameterLayout = null;
    target.starPileNaturalLenghtLayout = null;
    // This is the last field. A field bound in the constructor but left out of this list would
    // keep its view reachable after unbind.
    target.coreSheepMeasureHipWidthLayout = null;
  }
}

/*
 * Fills the measurement screen's widget fields on CoreSheepMeasurePActivity and later releases
 * them, following ButterKnife's Unbinder contract. The constructor looks up each view by resource
 * id under the given root and assigns it straight to an activity field. A lookup fails with an
 * IllegalStateException when the id is absent or the view is of another type. The activity
 * reference kept in the private field is the only shared state. Construction must come first, and
 * unbind can run only once: it empties that field and then sets the same activity fields, in the
 * same order, back to null.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * One instance serves one bound activity and keeps its link to that activity until unbind clears
 * it, so the object is usable for exactly one bind/unbind cycle.
 */
public class CoreSheepMeasurePActivity_ViewBinding implements Unbinder{
    /**
     * Non-null from construction until unbind; unbind reads a null here as proof that the bindings
     * were already cleared.
     */
    private CoreSheepMeasurePActivity activity;

    /**
     * The view argument is the root under which every id is searched. Lookups run top to bottom
     * and each result is stored at once. If a later id is missing, the fields set before it stay
     * assigned on the activity while the exception propagates. No binding object is then returned
     * that could unbind them.
     */
    public CoreSheepMeasurePActivity_ViewBinding(CoreSheepMeasurePActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType first finds the view by id and throws if it is absent, then casts
        // it to the class argument and throws if that fails. The quoted field description appears
        // only in those exception messages, so after a rename it must be edited by hand to keep
        // errors readable.
        activity.earTagView = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_ear_tag, "field 'earTagView'", EarTagView.class);
        // The cast is checked against the class argument. For example, if the layout put a plain
        // TextView at core_sheep_measure_weight, the cast to EditText would fail and binding would
        // stop here. An EditText found where a TextView is asked for still passes, because
        // EditText extends TextView.
        activity.etBodyWeight = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_weight, "field 'etBodyWeight'", EditText.class);
        activity.etBodyHeight = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_body_height, "field 'etBodyHeight'", EditText.class);
        activity.etBodyLength = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_body_length, "field 'etBodyLength'", EditText.class);
        activity.etChestLength = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_chest_length, "field 'etChestLength'", EditText.class);
        activity.etVesselLength = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_vessel_length, "field 'etVesselLength'", EditText.class);
        activity.etBackfatThickness = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_backfat_thickness, "field 'etBackfatThickness'", EditText.class);
        activity.etEyeMuscleArea = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_eye_muscle_area, "field 'etEyeMuscleArea'", EditText.class);
        activity.etBosomDepth = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_bosom_depth, "field 'etBosomDepth'", EditText.class);
        activity.etBosomWidth = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_bosom_width, "field 'etBosomWidth'", EditText.class);
        // The view at stage_sp must be an AppCompatSpinner or a subclass of it. The same rule
        // holds for each spinner bound below with that class.
        activity.stageSp = Utils.findRequiredViewAsType(view, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
        // The field name and the resource id do not share a stem here, so trace this button
        // through R.id.core_sheep_measure_cross_btn_submit rather than through its field name.
        activity.btnSubmit = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_cross_btn_submit, "field 'btnSubmit'", Button.class);
        // The star ImageViews are bound one by one because their ids are not contiguous. This
        // block takes 3 to 11, later lines take 13 to 15 and 18 to 20, and star_12, star_16 and
        // star_17 are never looked up in this class.
        activity.star3 = Utils.findRequiredViewAsType(view, R.id.star_3, "field 'star3'", ImageView.class);
        activity.star4 = Utils.findRequiredViewAsType(view, R.id.star_4, "field 'star4'", ImageView.class);
        activity.star5 = Utils.findRequiredViewAsType(view, R.id.star_5, "field 'star5'", ImageView.class);
        activity.star6 = Utils.findRequiredViewAsType(view, R.id.star_6, "field 'star6'", ImageView.class);
        activity.star7 = Utils.findRequiredViewAsType(view, R.id.star_7, "field 'star7'", ImageView.class);
        activity.star8 = Utils.findRequiredViewAsType(view, R.id.star_8, "field 'star8'", ImageView.class);
        activity.star9 = Utils.findRequiredViewAsType(view, R.id.star_9, "field 'star9'", ImageView.class);
        activity.star10 = Utils.findRequiredViewAsType(view, R.id.star_10, "field 'star10'", ImageView.class);
        activity.star11 = Utils.findRequiredViewAsType(view, R.id.star_11, "field 'star11'", ImageView.class);
        activity.varietySp = Utils.findRequiredViewAsType(view, R.id.variety_sp, "field 'varietySp'", AppCompatSpinner.class);
        activity.meatTypeSp = Utils.findRequiredViewAsType(view, R.id.meat_type_sp, "field 'meatTypeSp'", AppCompatSpinner.class);
        activity.disqualificationSp = Utils.findRequiredViewAsType(view, R.id.disqualification_sp, "field 'disqualificationSp'", AppCompatSpinner.class);
        activity.appearanceScoreSp = Utils.findRequiredViewAsType(view, R.id.appearance_score_sp, "field 'appearanceScoreSp'", AppCompatSpinner.class);
        // A text view and its enclosing LinearLayout are bound as separate fields, so the activity
        // can change the text and act on the container on its own. Both ids must exist under the
        // same root.
        activity.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(view, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
        activity.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(view, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
        // The input for this value is bound here, while its row container,
        // breastDevelopmentLayout, is bound further down. Hiding the row and reading the input use
        // different fields.
        activity.breastDevelopment = Utils.findRequiredViewAsType(view, R.id.breast_development, "field 'breastDevelopment'", EditText.class);
        activity.remarksEt = Utils.findRequiredViewAsType(view, R.id.core_remarks_et, "field 'remarksEt'", EditText.class);
        activity.breastEweRamTv = Utils.findRequiredViewAsType(view, R.id.breast_ewe_ram_tv, "field 'breastEweRamTv'", TextView.class);
        activity.star13 = Utils.findRequiredViewAsType(view, R.id.star_13, "field 'star13'", ImageView.class);
        activity.star14 = Utils.findRequiredViewAsType(view, R.id.star_14, "field 'star14'", ImageView.class);
        activity.star15 = Utils.findRequiredViewAsType(view, R.id.star_15, "field 'star15'", ImageView.class);
        // From here the row containers are bound, each cast to TableRow. If the layout wrapped one
        // of these rows in another container type, for example a LinearLayout, the cast would fail
        // even though the id is still present.
        activity.measureStageLayout = Utils.findRequiredViewAsType(view, R.id.measure_stage_layout, "field 'measureStageLayout'", TableRow.class);
        activity.varietyLayout = Utils.findRequiredViewAsType(view, R.id.variety_layout, "field 'varietyLayout'", TableRow.class);
        activity.meatTypeLayout = Utils.findRequiredViewAsType(view, R.id.meat_type_layout, "field 'meatTypeLayout'", TableRow.class);
        activity.disqualificationLayout = Utils.findRequiredViewAsType(view, R.id.disqualification_layout, "field 'disqualificationLayout'", TableRow.class);
        activity.appearanceScoreLayout = Utils.findRequiredViewAsType(view, R.id.appearance_score_layout, "field 'appearanceScoreLayout'", TableRow.class);
        activity.weightLayout = Utils.findRequiredViewAsType(view, R.id.weight_layout, "field 'weightLayout'", TableRow.class);
        activity.heightLayout = Utils.findRequiredViewAsType(view, R.id.height_layout, "field 'heightLayout'", TableRow.class);
        // Ids are matched by their exact generated names, including spellings such as
        // body_lenght_layout. Renaming the id in the layout alone, without updating this line and
        // the field, breaks binding.
        activity.bodyLenghtLayout = Utils.findRequiredViewAsType(view, R.id.body_lenght_layout, "field 'bodyLenghtLayout'", TableRow.class);
        activity.chestLengthLayout = Utils.findRequiredViewAsType(view, R.id.chest_length_layout, "field 'chestLengthLayout'", TableRow.class);
        activity.vesselLengthLayout = Utils.findRequiredViewAsType(view, R.id.vessel_length_layout, "field 'vesselLengthLayout'", TableRow.class);
        activity.bosomDepthLayout = Utils.findRequiredViewAsType(view, R.id.bosom_depth_layout, "field 'bosomDepthLayout'", TableRow.class);
        activity.bosomWidthLayout = Utils.findRequiredViewAsType(view, R.id.bosom_width_layout, "field 'bosomWidthLayout'", TableRow.class);
        activity.backfatThicknessLayout = Utils.findRequiredViewAsType(view, R.id.backfat_thickness_layout, "field 'backfatThicknessLayout'", TableRow.class);
        activity.eyeMuscleAreaLayout = Utils.findRequiredViewAsType(view, R.id.eye_muscle_area_layout, "field 'eyeMuscleAreaLayout'", TableRow.class);
        activity.breastDevelopmentLayout = Utils.findRequiredViewAsType(view, R.id.breast_development_layout, "field 'breastDevelopmentLayout'", TableRow.class);
        // Several rows bound in this stretch have their input widgets bound much later, such as
        // woolLenghtEt and flowerSp. Because each lookup is independent of the others, the mixed
        // order has no effect beyond which missing id is reported first.
        activity.woolLenghtLayout = Utils.findRequiredViewAsType(view, R.id.wool_lenght_layout, "field 'woolLenghtLayout'", TableRow.class);
        activity.flowerLayout = Utils.findRequiredViewAsType(view, R.id.flower_layout, "field 'flowerLayout'", TableRow.class);
        activity.shoulderLayout = Utils.findRequiredViewAsType(view, R.id.shoulder_layout, "field 'shoulderLayout'", TableRow.class);
        activity.buttLayout = Utils.findRequiredViewAsType(view, R.id.butt_layout, "field 'buttLayout'", TableRow.class);
        activity.goodAeraLayout = Utils.findRequiredViewAsType(view, R.id.good_aera_layout, "field 'goodAeraLayout'", TableRow.class);
        activity.spikeShapeLayout = Utils.findRequiredViewAsType(view, R.id.spike_shape_layout, "field 'spikeShapeLayout'", TableRow.class);
        activity.thighnessLayout = Utils.findRequiredViewAsType(view, R.id.thighness_layout, "field 'thighnessLayout'", TableRow.class);
        activity.thicknessLayout = Utils.findRequiredViewAsType(view, R.id.thickness_layout, "field 'thicknessLayout'", TableRow.class);
        activity.losseWoolLayout = Utils.findRequiredViewAsType(view, R.id.losse_wool_layout, "field 'losseWoolLayout'", TableRow.class);
        activity.feltWoolLayout = Utils.findRequiredViewAsType(view, R.id.felt_wool_layout, "field 'feltWoolLayout'", TableRow.class);
        activity.glossLayout = Utils.findRequiredViewAsType(view, R.id.gloss_layout, "field 'glossLayout'", TableRow.class);
        activity.gradeLayout = Utils.findRequiredViewAsType(view, R.id.grade_layout, "field 'gradeLayout'", TableRow.class);
        // star19 is bound before star18. Order does not matter here either, since no lookup
        // depends on an earlier one.
        activity.star19 = Utils.findRequiredViewAsType(view, R.id.star_19, "field 'star19'", ImageView.class);
        activity.star18 = Utils.findRequiredViewAsType(view, R.id.star_18, "field 'star18'", ImageView.class);
        // This starts a repeating three-field group: a star ImageView, an EditText input and a
        // TableRow row. Hip width and the three tail measures below follow the same pattern.
        activity.starCrossDownDiameter = Utils.findRequiredViewAsType(view, R.id.star_cross_down_diameter, "field 'starCrossDownDiameter'", ImageView.class);
        activity.coreSheepMeasureCrossDownDiameter = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_cross_down_diameter, "field 'coreSheepMeasureCrossDownDiameter'", EditText.class);
        // Despite its star prefix, this field holds the TableRow for the cross-down-diameter
        // group, not an image. The type comes from the class argument, not from the name.
        activity.starCrossDownDiameterLayout = Utils.findRequiredViewAsType(view, R.id.star_cross_down_diameter_layout, "field 'starCrossDownDiameterLayout'", TableRow.class);
        activity.starHipWidth = Utils.findRequiredViewAsType(view, R.id.star_hip_width, "field 'starHipWidth'", ImageView.class);
        activity.coreSheepMeasureHipWidth = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_hip_width, "field 'coreSheepMeasureHipWidth'", EditText.class);
        activity.coreSheepMeasureHipWidthLayout = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_hip_width_layout, "field 'coreSheepMeasureHipWidthLayout'", TableRow.class);
        activity.star20 = Utils.findRequiredViewAsType(view, R.id.star_20, "field 'star20'", ImageView.class);
        activity.woolLenghtEt = Utils.findRequiredViewAsType(view, R.id.wool_lenght_et, "field 'woolLenghtEt'", EditText.class);
        // Every selection control in this run, from flowerSp to gradeSp, is cast to
        // AppCompatSpinner. The free-text measures between them (shoulder, butt, good aera) are
        // cast to EditText, so switching a control's widget type in the layout also means changing
        // its class argument here.
        activity.flowerSp = Utils.findRequiredViewAsType(view, R.id.flower_sp, "field 'flowerSp'", AppCompatSpinner.class);
        activity.shoulderEt = Utils.findRequiredViewAsType(view, R.id.shoulder_et, "field 'shoulderEt'", EditText.class);
        activity.buttEt = Utils.findRequiredViewAsType(view, R.id.butt_et, "field 'buttEt'", EditText.class);
        activity.goodAeraEt = Utils.findRequiredViewAsType(view, R.id.good_aera_et, "field 'goodAeraEt'", EditText.class);
        activity.spikeShapeSp = Utils.findRequiredViewAsType(view, R.id.spike_shape_sp, "field 'spikeShapeSp'", AppCompatSpinner.class);
        activity.thighnessSp = Utils.findRequiredViewAsType(view, R.id.thighness_sp, "field 'thighnessSp'", AppCompatSpinner.class);
        activity.thicknessSp = Utils.findRequiredViewAsType(view, R.id.thickness_sp, "field 'thicknessSp'", AppCompatSpinner.class);
        activity.losseWoolSp = Utils.findRequiredViewAsType(view, R.id.losse_wool_sp, "field 'losseWoolSp'", AppCompatSpinner.class);
        activity.feltWoolSp = Utils.findRequiredViewAsType(view, R.id.felt_wool_sp, "field 'feltWoolSp'", AppCompatSpinner.class);
        activity.glossSp = Utils.findRequiredViewAsType(view, R.id.gloss_sp, "field 'glossSp'", AppCompatSpinner.class);
        activity.gradeSp = Utils.findRequiredViewAsType(view, R.id.grade_sp, "field 'gradeSp'", AppCompatSpinner.class);
        // The tail-width, tail-length and tail-P groups each bind a star image, an input and a
        // row, in that order, using ids that share the core_sheep_measure_tail prefix.
        activity.starTailWidth = Utils.findRequiredViewAsType(view, R.id.star_tail_width, "field 'starTailWidth'", ImageView.class);
        activity.coreSheepMeasureTailWidth = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_tail_width, "field 'coreSheepMeasureTailWidth'", EditText.class);
        activity.coreSheepMeasureTailWidthLayout = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_tail_width_layout, "field 'coreSheepMeasureTailWidthLayout'", TableRow.class);
        activity.starTailLength = Utils.findRequiredViewAsType(view, R.id.star_tail_length, "field 'starTailLength'", ImageView.class);
        activity.coreSheepMeasureTailLength = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_tail_length, "field 'coreSheepMeasureTailLength'", EditText.class);
        activity.coreSheepMeasureTailLengthLayout = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_tail_length_layout, "field 'coreSheepMeasureTailLengthLayout'", TableRow.class);
        activity.starTailP = Utils.findRequiredViewAsType(view, R.id.star_tail_p, "field 'starTailP'", ImageView.class);
        activity.coreSheepMeasureTailP = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_tail_p, "field 'coreSheepMeasureTailP'", EditText.class);
        activity.coreSheepMeasureTailPLayout = Utils.findRequiredViewAsType(view, R.id.core_sheep_measure_tail_p_layout, "field 'coreSheepMeasureTailPLayout'", TableRow.class);
        activity.timeRow = Utils.findRequiredViewAsType(view, R.id.time_row, "field 'timeRow'", TableRow.class);
        // The row id starts with orn_shape while the spinner id starts with horn_shape. Both are
        // used exactly as declared in R.id, so the difference must be kept when editing either the
        // layout or this line.
        activity.ornShapeSpLayout = Utils.findRequiredViewAsType(view, R.id.orn_shape_sp_layout, "field 'ornShapeSpLayout'", TableRow.class);
        activity.hornShapeSp = Utils.findRequiredViewAsType(view, R.id.horn_shape_sp, "field 'hornShapeSp'", AppCompatSpinner.class);
        activity.coreOrNoTv = Utils.findRequiredViewAsType(view, R.id.core_or_no_tv, "field 'coreOrNoTv'", TextView.class);
        // These TextViews are display-only in this class. Only the views cast to EditText, the
        // spinners and the CheckBox below accept input.
        activity.compatriotNumTv = Utils.findRequiredViewAsType(view, R.id.compatriot_num_tv, "field 'compatriotNumTv'", TextView.class);
        activity.dayAgeTv = Utils.findRequiredViewAsType(view, R.id.day_age_tv, "field 'dayAgeTv'", TextView.class);
        activity.dayAgeLayout = Utils.findRequiredViewAsType(view, R.id.day_age_layout, "field 'dayAgeLayout'", TableRow.class);
        activity.sheepFoldContent = Utils.findRequiredViewAsType(view, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
        // The view at select_fold_qr_code must be a CheckBox or a subclass of it. A plain Button
        // or ToggleButton at that id would fail the cast.
        activity.selectFoldQrCode = Utils.findRequiredViewAsType(view, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
        activity.selectShedFoldLayout = Utils.findRequiredViewAsType(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
        activity.foldShedLayout = Utils.findRequiredViewAsType(view, R.id.fold_shed_layout, "field 'foldShedLayout'", TableRow.class);
        activity.remarksLayout = Utils.findRequiredViewAsType(view, R.id.remarks_layout, "field 'remarksLayout'", TableRow.class);
        activity.countTv = Utils.findRequiredViewAsType(view, R.id.count_tv, "field 'countTv'", TextView.class);
        activity.todayMeasureTv = Utils.findRequiredViewAsType(view, R.id.today_measure_tv, "field 'todayMeasureTv'", TextView.class);
        activity.lastTimeTv = Utils.findRequiredViewAsType(view, R.id.last_time_tv, "field 'lastTimeTv'", TextView.class);
        activity.lastWeightTv = Utils.findRequiredViewAsType(view, R.id.last_weight_tv, "field 'lastWeightTv'", TextView.class);
        activity.lastDaliyTv = Utils.findRequiredViewAsType(view, R.id.last_daliy_tv, "field 'lastDaliyTv'", TextView.class);
        activity.lastTypeTv = Utils.findRequiredViewAsType(view, R.id.last_type_tv, "field 'lastTypeTv'", TextView.class);
        // Despite the Row suffix, this field is cast to LinearLayout, not TableRow, so the layout
        // must keep a LinearLayout-compatible view at last_time_row.
        activity.lastTimeRow = Utils.findRequiredViewAsType(view, R.id.last_time_row, "field 'lastTimeRow'", LinearLayout.class);
        // Final lookup. Any new binding added to the constructor needs a matching null assignment
        // in unbind, or the view stays reachable from the activity after unbinding.
        activity.todayAlreadyMlayout = Utils.findRequiredViewAsType(view, R.id.today_already_m_layout, "field 'todayAlreadyMlayout'", TableRow.class);
    }

    /**
     * Releases the activity's view references. It must follow a successful construction and can
     * succeed only once; after it returns, the activity code reading any of these fields gets null
     * and will fail with a NullPointerException if it dereferences one.
     */
    public void unbind() {
        // The reference is copied to a local so that the instance field can be cleared while the
        // activity's fields are still reachable for resetting.
        CoreSheepMeasurePActivity activity = this.activity;
        // A null field means unbind has already run, so a second call fails here instead of
        // silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing this field is what makes any later unbind call hit the guard above. It also
            // drops this object's own hold on the activity.
            this.activity = null;
            // The resets mirror the constructor's assignments one for one and in the same order. A
            // field left out here would keep its view alive through the activity after unbind.
            activity.earTagView = null;
            activity.etBodyWeight = null;
            activity.etBodyHeight = null;
            activity.etBodyLength = null;
            activity.etChestLength = null;
            activity.etVesselLength = null;
            activity.etBackfatThickness = null;
            activity.etEyeMuscleArea = null;
            activity.etBosomDepth = null;
            activity.etBosomWidth = null;
            activity.stageSp = null;
            activity.btnSubmit = null;
            activity.star3 = null;
            activity.star4 = null;
            activity.star5 = null;
            activity.star6 = null;
            activity.star7 = null;
            activity.star8 = null;
            activity.star9 = null;
            activity.star10 = null;
            activity.star11 = null;
            activity.varietySp = null;
            activity.meatTypeSp = null;
            activity.disqualificationSp = null;
            activity.appearanceScoreSp = null;
            activity.publicSingleDateSelectContetTime = null;
            activity.publicSingleDateSelectLayout = null;
            activity.breastDevelopment = null;
            activity.remarksEt = null;
            activity.breastEweRamTv = null;
            activity.star13 = null;
            activity.star14 = null;
            activity.star15 = null;
            activity.measureStageLayout = null;
            activity.varietyLayout = null;
            activity.meatTypeLayout = null;
            activity.disqualificationLayout = null;
            activity.appearanceScoreLayout = null;
            activity.weightLayout = null;
            activity.heightLayout = null;
            activity.bodyLenghtLayout = null;
            activity.chestLengthLayout = null;
            activity.vesselLengthLayout = null;
            activity.bosomDepthLayout = null;
            activity.bosomWidthLayout = null;
            activity.backfatThicknessLayout = null;
            activity.eyeMuscleAreaLayout = null;
            activity.breastDevelopmentLayout = null;
            activity.woolLenghtLayout = null;
            activity.flowerLayout = null;
            activity.shoulderLayout = null;
            activity.buttLayout = null;
            activity.goodAeraLayout = null;
            activity.spikeShapeLayout = null;
            activity.thighnessLayout = null;
            activity.thicknessLayout = null;
            activity.losseWoolLayout = null;
            activity.feltWoolLayout = null;
            activity.glossLayout = null;
            activity.gradeLayout = null;
            // star19 before star18 mirrors the constructor's order. The order has no effect, since
            // each line only writes null.
            activity.star19 = null;
            activity.star18 = null;
            activity.starCrossDownDiameter = null;
            activity.coreSheepMeasureCrossDownDiameter = null;
            activity.starCrossDownDiameterLayout = null;
            activity.starHipWidth = null;
            activity.coreSheepMeasureHipWidth = null;
            activity.coreSheepMeasureHipWidthLayout = null;
            activity.star20 = null;
            activity.woolLenghtEt = null;
            activity.flowerSp = null;
            activity.shoulderEt = null;
            activity.buttEt = null;
            activity.goodAeraEt = null;
            activity.spikeShapeSp = null;
            activity.thighnessSp = null;
            activity.thicknessSp = null;
            activity.losseWoolSp = null;
            activity.feltWoolSp = null;
            activity.glossSp = null;
            activity.gradeSp = null;
            activity.starTailWidth = null;
            activity.coreSheepMeasureTailWidth = null;
            activity.coreSheepMeasureTailWidthLayout = null;
            activity.starTailLength = null;
            activity.coreSheepMeasureTailLength = null;
            activity.coreSheepMeasureTailLengthLayout = null;
            activity.starTailP = null;
            activity.coreSheepMeasureTailP = null;
            activity.coreSheepMeasureTailPLayout = null;
            // The resets from here to the end clear the row, spinner, text and checkbox fields
            // bound in the constructor's last stretch. The lastTimeRow reset below clears a
            // LinearLayout field like any other.
            activity.timeRow = null;
            activity.ornShapeSpLayout = null;
            activity.hornShapeSp = null;
            activity.coreOrNoTv = null;
            activity.compatriotNumTv = null;
            activity.dayAgeTv = null;
            activity.dayAgeLayout = null;
            activity.sheepFoldContent = null;
            activity.selectFoldQrCode = null;
            activity.selectShedFoldLayout = null;
            activity.foldShedLayout = null;
            activity.remarksLayout = null;
            activity.countTv = null;
            activity.todayMeasureTv = null;
            activity.lastTimeTv = null;
            activity.lastWeightTv = null;
            activity.lastDaliyTv = null;
            activity.lastTypeTv = null;
            activity.lastTimeRow = null;
            // Final reset. From here on, the activity holds none of the views this binding looked
            // up.
            activity.todayAlreadyMlayout = null;
        }
    }
}

/*
 * Wires each view of the core sheep measurement screen into the matching field of a
 * CoreSheepMeasureActivity, and later clears those fields again. The constructor looks up every
 * view by its resource id under the given source view and stores it in the activity. unbind drops
 * the activity reference first and then sets every one of those fields back to null. Calls must
 * come in that order: the constructor before unbind, and unbind only once per instance.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Implements ButterKnife's Unbinder contract: ButterKnife.bind on the activity builds this object,
 * and the holder calls unbind once the views are no longer wanted.
 */
public class CoreSheepMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null here marks the bindings as already cleared,
   * which is what unbind checks on a second call.
   */
  private CoreSheepMeasureActivity target;

  /**
   * source is the root view under which every id is searched; each lookup must succeed, so the
   * layout has to contain all of these ids with the right view classes.
   */
  public CoreSheepMeasureActivity_ViewBinding(CoreSheepMeasureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the requested class. The quoted field name only feeds that error message, so a layout
    // lacking one of these ids fails here rather than later with a NullPointerException.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_ear_tag, "field 'earTagView'", EarTagView.class);
    target.etBodyWeight = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_weight, "field 'etBodyWeight'", EditText.class);
    target.etBodyHeight = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_body_height, "field 'etBodyHeight'", EditText.class);
    target.etBodyLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_body_length, "field 'etBodyLength'", EditText.class);
    target.etChestLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_chest_length, "field 'etChestLength'", EditText.class);
    target.etVesselLength = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_vessel_length, "field 'etVesselLength'", EditText.class);
    target.etBackfatThickness = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_backfat_thickness, "field 'etBackfatThickness'", EditText.class);
    target.etEyeMuscleArea = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_eye_muscle_area, "field 'etEyeMuscleArea'", EditText.class);
    target.etBosomDepth = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_bosom_depth, "field 'etBosomDepth'", EditText.class);
    target.etBosomWidth = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_bosom_width, "field 'etBosomWidth'", EditText.class);
    // Spinners are requested as AppCompatSpinner, so the layout must declare them with that class
    // or a subclass for the type check to pass.
    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.core_sheep_measure_cross_btn_submit, "field 'btnSubmit'", Button.class);
    // Each star ImageView gets its own field: star3 through star11 here and star13 through star15
    // further down. Adding one means adding both a lookup here and a matching null assignment in
    // unbind.
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.star6 = Utils.findRequiredViewAsType(source, R.id.star_6, "field 'star6'", ImageView.class);
    target.star7 = Utils.findRequiredViewAsType(source, R.id.star_7, "field 'star7'", ImageView.class);
    target.star8 = Utils.findRequiredViewAsType(source, R.id.star_8, "field 'star8'", ImageView.class);
    target.star9 = Utils.findRequiredViewAsType(source, R.id.star_9, "field 'star9'", ImageView.class);
    target.star10 = Utils.findRequiredViewAsType(source, R.id.star_10, "field 'star10'", ImageView.class);
    target.star11 = Utils.findRequiredViewAsType(source, R.id.star_11, "field 'star11'", ImageView.class);
    target.varietySp = Utils.findRequiredViewAsType(source, R.id.variety_sp, "field 'varietySp'", AppCompatSpinner.class);
    target.meatTypeSp = Utils.findRequiredViewAsType(source, R.id.meat_type_sp, "field 'meatTypeSp'", AppCompatSpinner.class);
    target.disqualificationSp = Utils.findRequiredViewAsType(source, R.id.disqualification_sp, "field 'disqualificationSp'", AppCompatSpinner.class);
    target.appearanceScoreSp = Utils.findRequiredViewAsType(source, R.id.appearance_score_sp, "field 'appearanceScoreSp'", AppCompatSpinner.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.breastDevelopment = Utils.findRequiredViewAsType(source, R.id.breast_development, "field 'breastDevelopment'", EditText.class);
    target.breastEweRamTv = Utils.findRequiredViewAsType(source, R.id.breast_ewe_ram_tv, "field 'breastEweRamTv'", TextView.class);
    target.star13 = Utils.findRequiredViewAsType(source, R.id.star_13, "field 'star13'", ImageView.class);
    target.star14 = Utils.findRequiredViewAsType(source, R.id.star_14, "field 'star14'", ImageView.class);
    target.star15 = Utils.findRequiredViewAsType(source, R.id.star_15, "field 'star15'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets this.target be cleared before the views are
    // released, while the local still reaches the activity.
    CoreSheepMeasureActivity target = this.target;
    // A second unbind call ends here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity no longer holds these
    // views after unbinding; this list must stay in step with the constructor.
    target.earTagView = null;
    target.etBodyWeight = null;
    target.etBodyHeight = null;
    target.etBodyLength = null;
    target.etChestLength = null;
    target.etVesselLength = null;
    target.etBackfatThickness = null;
    target.etEyeMuscleArea = null;
    target.etBosomDepth = null;
    target.etBosomWidth = null;
    target.stageSp = null;
    target.btnSubmit = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.star6 = null;
    target.star7 = null;
    target.star8 = null;
    target.star9 = null;
    target.star10 = null;
    target.star11 = null;
    target.varietySp = null;
    target.meatTypeSp = null;
    target.disqualificationSp = null;
    target.appearanceScoreSp = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.breastDevelopment = null;
    target.breastEweRamTv = null;
    target.star13 = null;
    target.star14 = null;
    target.star15 = null;
  }
}

/*
 * Connects each annotated view field of DliveryDataListFragment to the view with the matching id
 * inside the given root view, and disconnects them again. The constructor looks up all 26 views
 * once per bind. unbind clears the same 26 fields and may be called only once per binding.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DliveryDataListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private DliveryDataListFragment target;

  /**
   * Each lookup throws if the id is missing under source or the view has a different type, so the
   * layout must contain every one of these ids.
   */
  public DliveryDataListFragment_ViewBinding(DliveryDataListFragment target, View source) {
    this.target = target;

    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.birthIsiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'birthIsiGenderRam'", RadioButton.class);
    target.birthIsiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'birthIsiGenderEwe'", RadioButton.class);
    // isiGender is the group whose checked-change listener the fragment sets in initComponent.
    target.isiGender = Utils.findRequiredViewAsType(source, R.id.isi_gender_out, "field 'isiGender'", RadioGroup.class);
    target.genderLayoutOut = Utils.findRequiredViewAsType(source, R.id.gender_layout_out, "field 'genderLayoutOut'", LinearLayout.class);
    // stateSp drives the fragment's state filter through its item-selected listener.
    target.stateSp = Utils.findRequiredViewAsType(source, R.id.state_sp, "field 'stateSp'", AppCompatSpinner.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", LinearLayout.class);
    target.pregnancyStageSp = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_sp, "field 'pregnancyStageSp'", AppCompatSpinner.class);
    target.pregnancyStageLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_layout, "field 'pregnancyStageLayout'", LinearLayout.class);
    target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
    target.publicCoreLayoutTag = Utils.findRequiredViewAsType(source, R.id.public_core_layout_tag, "field 'publicCoreLayoutTag'", TextView.class);
    target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
    target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.coreLayout = Utils.findRequiredViewAsType(source, R.id.core_layout, "field 'coreLayout'", LinearLayout.class);
    target.publicTimeslotSheepvarietyCore = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheepvariety_core, "field 'publicTimeslotSheepvarietyCore'", LinearLayout.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // The list that shows the total row and the per-area rows.
    target.dataRlist = Utils.findRequiredViewAsType(source, R.id.data_rlist, "field 'dataRlist'", RecyclerView.class);
  }

  /**
   * Each field is set back to null so the fragment stops referencing views of a destroyed layout.
   */
  @Override
  public void unbind() {
    DliveryDataListFragment target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so afterwards the binding holds no reference to the
    // fragment.
    this.target = null;

    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.birthIsiGenderRam = null;
    target.birthIsiGenderEwe = null;
    target.isiGender = null;
    target.genderLayoutOut = null;
    target.stateSp = null;
    target.stateLayout = null;
    target.pregnancyStageSp = null;
    target.pregnancyStageLayout = null;
    target.publicTimeslotVarietyLayout = null;
    target.publicCoreLayoutTag = null;
    target.publicCoreLayoutSp = null;
    target.areaSp = null;
    target.areaLayout = null;
    target.coreLayout = null;
    target.publicTimeslotSheepvarietyCore = null;
    target.genderLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    // Each field set in the constructor has a matching null here, so a new bound field must be
    // added to both places.
    target.dataRlist = null;
  }
}

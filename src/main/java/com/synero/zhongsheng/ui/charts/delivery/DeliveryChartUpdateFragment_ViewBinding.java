/*
 * Connects each @BindView field of DeliveryChartUpdateFragment to its view and later clears them.
 * The constructor looks up each view by id inside the given root view, casts it to the field's
 * type and assigns it. unbind drops the target reference and sets every assigned field back to
 * null. The fragment creates this object through ButterKnife.bind in onCreateView and calls unbind
 * in onDestroyView, so the fields can be used only between those two calls.
 */
package com.synero.zhongsheng.ui.charts.delivery;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.junmu.zy.R;

/**
 * Implements Unbinder so the fragment can keep it and release its views without knowing the
 * concrete type.
 */
public class DeliveryChartUpdateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null once unbind has run, which marks the
   * binding as released.
   */
  private DeliveryChartUpdateFragment target;

  /**
   * Every lookup runs at once, so a layout missing any of these ids fails during onCreateView
   * rather than when the view is first used.
   */
  public DeliveryChartUpdateFragment_ViewBinding(DeliveryChartUpdateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, quoting the field description in the message.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'isiGenderRam'", RadioButton.class);
    target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'isiGenderEwe'", RadioButton.class);
    target.isiGender = Utils.findRequiredViewAsType(source, R.id.isi_gender, "field 'isiGender'", RadioGroup.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    target.stateSp = Utils.findRequiredViewAsType(source, R.id.state_sp, "field 'stateSp'", AppCompatSpinner.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", LinearLayout.class);
    target.pregnancyStageSp = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_sp, "field 'pregnancyStageSp'", AppCompatSpinner.class);
    target.pregnancyStageLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_layout, "field 'pregnancyStageLayout'", LinearLayout.class);
    target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
    target.publicCoreLayoutTag = Utils.findRequiredViewAsType(source, R.id.public_core_layout_tag, "field 'publicCoreLayoutTag'", TextView.class);
    target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
    // Bound even though the fragment hides areaLayout; requestSheepWeight still checks this
    // spinner for null before reading it.
    target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.coreLayout = Utils.findRequiredViewAsType(source, R.id.core_layout, "field 'coreLayout'", LinearLayout.class);
    target.publicTimeslotSheepvarietyCore = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheepvariety_core, "field 'publicTimeslotSheepvarietyCore'", LinearLayout.class);
    target.weaningAgeTitleTag = Utils.findRequiredViewAsType(source, R.id.weaning_age_title_tag, "field 'weaningAgeTitleTag'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.birthTitleTag = Utils.findRequiredViewAsType(source, R.id.birth_title_tag, "field 'birthTitleTag'", TextView.class);
    target.birthTitleLayout = Utils.findRequiredViewAsType(source, R.id.birth_title_layout, "field 'birthTitleLayout'", LinearLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    // The BarChart drawn by showBirthChart and resized in initChartLayout.
    target.birthChartPie = Utils.findRequiredViewAsType(source, R.id.birth_chart_pie, "field 'birthChartPie'", BarChart.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'scrollViewLayout'", RelativeLayout.class);
  }

  /**
   * Release runs in a fixed order: take the target, reject a repeated call, clear the reference,
   * then null each field.
   */
  @Override
  public void unbind() {
    DeliveryChartUpdateFragment target = this.target;
    // A second unbind finds target null and throws, so the fragment must call unbind only once per
    // bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null checks on areaSp and birthChartPie take the null path; any
    // other bound field used later would throw NullPointerException.
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.isiGenderRam = null;
    target.isiGenderEwe = null;
    target.isiGender = null;
    target.genderLayout = null;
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
    target.weaningAgeTitleTag = null;
    target.contentContainer = null;
    target.birthTitleTag = null;
    target.birthTitleLayout = null;
    target.line = null;
    target.birthChartPie = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.scrollViewLayout = null;
  }
}

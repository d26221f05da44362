/*
 * Connects a WeaningWeightChartStatisticsActivity to the views of its layout and later lets go of
 * them. The constructor keeps the activity and, for each @BindView field declared there, finds the
 * view with the same resource id in source and assigns it. unbind clears the kept activity and
 * sets all of those fields back to null. Construction must happen before the activity reads any of
 * these fields, and unbind can succeed only once.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class WeaningWeightChartStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * released.
   */
  private WeaningWeightChartStatisticsActivity target;

  /**
   * A lookup throws an exception naming the field when source has no view with that id or the view
   * is of a different type. The layout must therefore contain every id listed here.
   */
  public WeaningWeightChartStatisticsActivity_ViewBinding(WeaningWeightChartStatisticsActivity target,
      View source) {
    this.target = target;

    target.itemDailyGainMaxTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_tv, "field 'itemDailyGainMaxTv'", TextView.class);
    target.itemDailyGainMaxContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_content_tv, "field 'itemDailyGainMaxContentTv'", TextView.class);
    target.itemDailyGainMinTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_tv, "field 'itemDailyGainMinTv'", TextView.class);
    target.itemDailyGainMinContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_content_tv, "field 'itemDailyGainMinContentTv'", TextView.class);
    target.itemDailyGainAverageTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_tv, "field 'itemDailyGainAverageTv'", TextView.class);
    target.itemDailyGainAverageContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_content_tv, "field 'itemDailyGainAverageContentTv'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_pie, "field 'mChart'", EchartView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
    target.publicCoreLayoutTag = Utils.findRequiredViewAsType(source, R.id.public_core_layout_tag, "field 'publicCoreLayoutTag'", TextView.class);
    target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.topCotent = Utils.findRequiredViewAsType(source, R.id.top_cotent, "field 'topCotent'", ConstraintLayout.class);
    // These gender buttons use the plain isi_gender ids, unlike the _single ids bound for the
    // turn-farm analysis screen, so the two screens need layouts that differ there.
    target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'isiGenderRam'", RadioButton.class);
    target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'isiGenderEwe'", RadioButton.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    target.publicTimeslotSheepvarietyCore = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheepvariety_core, "field 'publicTimeslotSheepvarietyCore'", LinearLayout.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'scrollViewLayout'", RelativeLayout.class);
    // The activity checks areaSp for null in its area callback, since unbind may have cleared it
    // by the time a reply arrives.
    target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.isiGender = Utils.findRequiredViewAsType(source, R.id.isi_gender, "field 'isiGender'", RadioGroup.class);
    target.pregnancyStageSp = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_sp, "field 'pregnancyStageSp'", AppCompatSpinner.class);
    target.pregnancyStageLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_layout, "field 'pregnancyStageLayout'", LinearLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the shared reference has been dropped.
    WeaningWeightChartStatisticsActivity target = this.target;
    // A second call throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that is still running, such as a late network callback, sees null
    // in these fields.
    target.itemDailyGainMaxTv = null;
    target.itemDailyGainMaxContentTv = null;
    target.itemDailyGainMinTv = null;
    target.itemDailyGainMinContentTv = null;
    target.itemDailyGainAverageTv = null;
    target.itemDailyGainAverageContentTv = null;
    target.mChart = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.publicTimeslotVarietyLayout = null;
    target.publicCoreLayoutTag = null;
    target.publicCoreLayoutSp = null;
    target.line = null;
    target.topCotent = null;
    target.isiGenderRam = null;
    target.isiGenderEwe = null;
    target.genderLayout = null;
    target.publicTimeslotSheepvarietyCore = null;
    target.scrollViewLayout = null;
    target.areaSp = null;
    target.areaLayout = null;
    target.isiGender = null;
    target.pregnancyStageSp = null;
    target.pregnancyStageLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}

/*
 * Connects an already inflated activity layout to the view fields of
 * WeaningWeightChartStatisticsUpdateActivity, and later disconnects them. The constructor looks up
 * each view by its resource id under the given root view and stores it, cast to the field's type,
 * in the matching field of the activity. unbind reverses this by nulling the same fields. The two
 * methods must stay in step: a field added to only one of them either stays null or keeps holding
 * its view after unbind. The constructor runs first, and unbind may run only once.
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

public class WeaningWeightChartStatisticsUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is set in the constructor and cleared in unbind, so
   * a null value marks a binding that has already been released.
   */
  private WeaningWeightChartStatisticsUpdateActivity target;

  /**
   * source must be the root view that contains every id below, normally the activity's content
   * view after setContentView. Every lookup is required: a missing id, or a view of another type
   * under that id, makes ButterKnife throw IllegalStateException, and any fields assigned before
   * that point stay set.
   */
  public WeaningWeightChartStatisticsUpdateActivity_ViewBinding(
      WeaningWeightChartStatisticsUpdateActivity target, View source) {
    this.target = target;

    // Daily gain summary rows, where each label TextView is paired with a content TextView for the
    // max, min and average rows. The quoted text in each call is used only in the error message
    // when that lookup fails.
    target.itemDailyGainMaxTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_tv, "field 'itemDailyGainMaxTv'", TextView.class);
    target.itemDailyGainMaxContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_content_tv, "field 'itemDailyGainMaxContentTv'", TextView.class);
    target.itemDailyGainMinTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_tv, "field 'itemDailyGainMinTv'", TextView.class);
    target.itemDailyGainMinContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_content_tv, "field 'itemDailyGainMinContentTv'", TextView.class);
    target.itemDailyGainAverageTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_tv, "field 'itemDailyGainAverageTv'", TextView.class);
    target.itemDailyGainAverageContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_content_tv, "field 'itemDailyGainAverageContentTv'", TextView.class);

    // The first EchartView chart, followed by the time range and variety filter controls, the core
    // spinner and the top container.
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

    // The gender radio buttons, whose RadioGroup is bound further down as isiGender, then the area
    // and pregnancy stage spinners with their layouts. Lookups are independent of each other, so
    // their order does not matter.
    target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'isiGenderRam'", RadioButton.class);
    target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'isiGenderEwe'", RadioButton.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    target.publicTimeslotSheepvarietyCore = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheepvariety_core, "field 'publicTimeslotSheepvarietyCore'", LinearLayout.class);
    target.scrollViewLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'scrollViewLayout'", RelativeLayout.class);
    target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.isiGender = Utils.findRequiredViewAsType(source, R.id.isi_gender, "field 'isiGender'", RadioGroup.class);
    target.pregnancyStageSp = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_sp, "field 'pregnancyStageSp'", AppCompatSpinner.class);
    target.pregnancyStageLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_layout, "field 'pregnancyStageLayout'", LinearLayout.class);
    // Empty-state image, text and container. Field names follow the layout ids, including the
    // capital T in public_list_empty_Tv, so renaming an id in the XML needs the matching change
    // here.
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // towStage, threeStage and oneStage each come with their own rate TextView, bound in pairs.
    target.towStage = Utils.findRequiredViewAsType(source, R.id.tow_stage, "field 'towStage'", TextView.class);
    target.towStageRate = Utils.findRequiredViewAsType(source, R.id.tow_stage_rate, "field 'towStageRate'", TextView.class);
    target.threeStage = Utils.findRequiredViewAsType(source, R.id.three_stage, "field 'threeStage'", TextView.class);
    target.threeStageRate = Utils.findRequiredViewAsType(source, R.id.three_stage_rate, "field 'threeStageRate'", TextView.class);
    target.oneStage = Utils.findRequiredViewAsType(source, R.id.one_stage, "field 'oneStage'", TextView.class);
    target.oneStageRate = Utils.findRequiredViewAsType(source, R.id.one_stage_rate, "field 'oneStageRate'", TextView.class);

    // A second EchartView, bound to chart_pie_daily_weight, with its own max, min and average
    // label and content pairs. These are separate from the item_daily_gain rows bound at the
    // start.
    target.mDayChart = Utils.findRequiredViewAsType(source, R.id.chart_pie_daily_weight, "field 'mDayChart'", EchartView.class);
    target.lineDailyWeight = Utils.findRequiredViewAsType(source, R.id.line_daily_weight, "field 'lineDailyWeight'", TextView.class);
    target.itemDailyMaxTv = Utils.findRequiredViewAsType(source, R.id.item_daily_max_tv, "field 'itemDailyMaxTv'", TextView.class);
    target.itemDailyMaxContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_max_content_tv, "field 'itemDailyMaxContentTv'", TextView.class);
    target.itemDailyMinTv = Utils.findRequiredViewAsType(source, R.id.item_daily_min_tv, "field 'itemDailyMinTv'", TextView.class);
    target.itemDailyMinContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_min_content_tv, "field 'itemDailyMinContentTv'", TextView.class);
    target.itemDailyAverageTv = Utils.findRequiredViewAsType(source, R.id.item_daily_average_tv, "field 'itemDailyAverageTv'", TextView.class);
    target.itemDailyAverageContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_average_content_tv, "field 'itemDailyAverageContentTv'", TextView.class);
    target.towLayout =  Utils.findRequiredViewAsType(source, R.id.tow_layout, "field 'towLayout'", LinearLayout.class);
  }

  /**
   * Drops every view reference held by the activity and the binding's own reference to the
   * activity, so none of these views can be reached through it afterwards.
   */
  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled while any later call sees null.
    WeaningWeightChartStatisticsUpdateActivity target = this.target;
    // A second call finds target null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared group by group in the same order as the lookups, so the two lists can be
    // compared line by line.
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
    target.towStage = null;
    target.towStageRate = null;
    target.threeStage = null;
    target.threeStageRate = null;
    target.oneStage = null;
    target.oneStageRate = null;

    target.mDayChart = null;
    target.lineDailyWeight = null;
    target.itemDailyMaxTv = null;
    target.itemDailyMaxContentTv = null;
    target.itemDailyMinTv = null;
    target.itemDailyMinContentTv = null;
    target.itemDailyAverageTv = null;
    target.itemDailyAverageContentTv = null;
    target.towLayout = null;
  }
}

/*
 * Connects the views of a DailyGainChartStatisticsActivity layout to that activity's fields and
 * later detaches them. The constructor looks up each id in the given root view and writes the
 * typed view straight into the target's field, so those fields must be visible to this package
 * rather than private. unbind clears the same set of fields, so the two methods must list
 * identical fields or a cleared activity would keep holding views.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

/**
 * One instance serves one activity and holds it as target until unbind, which is how a second
 * unbind is detected.
 */
public class DailyGainChartStatisticsActivity_ViewBinding implements Unbinder {
   private DailyGainChartStatisticsActivity target;

   /**
    * Each lookup throws an exception naming the quoted field when the id is missing from source or
    * the view has another type, so a layout lacking any of these nineteen ids cannot be bound.
    */
   public DailyGainChartStatisticsActivity_ViewBinding(DailyGainChartStatisticsActivity target, View source) {
      this.target = target;
      target.itemDailyGainMaxTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_tv, "field 'itemDailyGainMaxTv'", TextView.class);
      target.itemDailyGainMaxContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_content_tv, "field 'itemDailyGainMaxContentTv'", TextView.class);
      target.itemDailyGainMinTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_tv, "field 'itemDailyGainMinTv'", TextView.class);
      target.itemDailyGainMinContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_content_tv, "field 'itemDailyGainMinContentTv'", TextView.class);
      target.itemDailyGainAverageTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_tv, "field 'itemDailyGainAverageTv'", TextView.class);
      target.itemDailyGainAverageContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_content_tv, "field 'itemDailyGainAverageContentTv'", TextView.class);
      // Ids and field names differ in places: mChart comes from chart_pie and allLayout from
      // scroll_view_layout, so the view under chart_pie must be an EchartView.
      target.mChart = Utils.findRequiredViewAsType(source, R.id.chart_pie, "field 'mChart'", EchartView.class);
      target.allLayout = Utils.findRequiredViewAsType(source, R.id.scroll_view_layout, "field 'allLayout'", RelativeLayout.class);
      target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
      target.topCotent = Utils.findRequiredViewAsType(source, R.id.top_cotent, "field 'topCotent'", ConstraintLayout.class);
      target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
      target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
      target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
      target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
      target.pregnancyStageLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_layout, "field 'pregnancyStageLayout'", LinearLayout.class);
      target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
      target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
      target.publicTimeslotSheepvarietyCore = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheepvariety_core, "field 'publicTimeslotSheepvarietyCore'", LinearLayout.class);
      target.coreLayout = Utils.findRequiredViewAsType(source, R.id.core_layout, "field 'coreLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      // The target is copied to a local so its fields can still be cleared after this.target is
      // set to null.
      DailyGainChartStatisticsActivity target = this.target;
      // A null target means unbind already ran, so a second call throws instead of silently doing
      // nothing.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Dropping the target and then every view field removes the references the binding and
         // the activity hold to the layout's views, so those views can be garbage-collected.
         this.target = null;
         target.itemDailyGainMaxTv = null;
         target.itemDailyGainMaxContentTv = null;
         target.itemDailyGainMinTv = null;
         target.itemDailyGainMinContentTv = null;
         target.itemDailyGainAverageTv = null;
         target.itemDailyGainAverageContentTv = null;
         target.mChart = null;
         target.allLayout = null;
         target.line = null;
         target.topCotent = null;
         target.startTimeLinear = null;
         target.endTimeLinear = null;
         target.selectVarietiesLayout = null;
         target.genderLayout = null;
         target.pregnancyStageLayout = null;
         target.publicTimeslotVarietyLayout = null;
         target.areaLayout = null;
         target.publicTimeslotSheepvarietyCore = null;
         target.coreLayout = null;
      }
   }
}

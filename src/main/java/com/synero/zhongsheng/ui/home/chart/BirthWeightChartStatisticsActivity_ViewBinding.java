/*
 * Connects the views of a BirthWeightChartStatisticsActivity layout to the activity's fields and
 * later releases them. The constructor looks up each id under source, checks the view's class and
 * assigns it to the matching field; unbind nulls those same fields and forgets the target. Each
 * field set in the constructor is cleared in unbind, so adding a view means touching both lists as
 * well as the activity and the layout. A binding is used once: after unbind its target is null,
 * and a second unbind throws.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.synero.zhongsheng.view.EchartView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BirthWeightChartStatisticsActivity_ViewBinding implements Unbinder {
   /**
    * Non-null from construction until unbind; a null value afterwards is what marks the binding as
    * cleared.
    */
   private BirthWeightChartStatisticsActivity target;

   /**
    * source must be the view tree that holds all of these ids. Every lookup is required, so a
    * missing id or a view of another class makes Utils.findRequiredViewAsType throw, naming the
    * field from the quoted description, and the fields after it stay unset.
    */
   public BirthWeightChartStatisticsActivity_ViewBinding(BirthWeightChartStatisticsActivity target, View source) {
      this.target = target;
      target.topCotent = Utils.findRequiredViewAsType(source, R.id.top_cotent, "field 'topCotent'", ConstraintLayout.class);
      target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
      target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
      target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
      target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
      // Views bound as TextView here, such as line, must be TextView or a subclass of it in the
      // layout.
      target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
      target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'isiGenderRam'", RadioButton.class);
      target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'isiGenderEwe'", RadioButton.class);
      target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
      target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
      target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
      target.itemDailyGainMaxTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_tv, "field 'itemDailyGainMaxTv'", TextView.class);
      target.itemDailyGainMaxContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_content_tv, "field 'itemDailyGainMaxContentTv'", TextView.class);
      target.itemDailyGainMinTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_tv, "field 'itemDailyGainMinTv'", TextView.class);
      target.itemDailyGainMinContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_content_tv, "field 'itemDailyGainMinContentTv'", TextView.class);
      target.itemDailyGainAverageTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_tv, "field 'itemDailyGainAverageTv'", TextView.class);
      target.itemDailyGainAverageContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_content_tv, "field 'itemDailyGainAverageContentTv'", TextView.class);
      // The chart is bound as EchartView, so the view with id m_chart has to be that class or a
      // subclass of it.
      target.mChart = Utils.findRequiredViewAsType(source, R.id.m_chart, "field 'mChart'", EchartView.class);
      target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
      target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_tv, "field 'publicListEmptyTv'", TextView.class);
      target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
      // Both spinners are bound and checked as AppCompatSpinner.
      target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
      target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
      target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
      target.publicCoreLayoutTag = Utils.findRequiredViewAsType(source, R.id.public_core_layout_tag, "field 'publicCoreLayoutTag'", TextView.class);
      target.publicTimeslotSheepCoreLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheep_core_layout, "field 'publicTimeslotSheepCoreLayout'", LinearLayout.class);
      target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      // A local copy is taken so the fields can still be cleared after this.target is reset.
      BirthWeightChartStatisticsActivity target = this.target;
      // Guards against a second unbind; in that case no field is touched.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The reference is dropped before the fields are cleared, so the binding no longer holds the
      // activity.
      this.target = null;

      // From here on the activity must not use any of these fields; they stay null until a new
      // binding is made.
      target.topCotent = null;
      target.startTimeTv = null;
      target.startTimeLinear = null;
      target.endTimeTv = null;
      target.endTimeLinear = null;
      target.line = null;
      target.isiGenderRam = null;
      target.isiGenderEwe = null;
      target.genderLayout = null;
      target.sheepVarietiesContent = null;
      target.selectVarietiesLayout = null;
      target.itemDailyGainMaxTv = null;
      target.itemDailyGainMaxContentTv = null;
      target.itemDailyGainMinTv = null;
      target.itemDailyGainMinContentTv = null;
      target.itemDailyGainAverageTv = null;
      target.itemDailyGainAverageContentTv = null;
      target.mChart = null;
      target.publicListEmptyIv = null;
      target.publicListEmptyTv = null;
      target.publicEmptyLayout = null;
      target.areaSp = null;
      target.areaLayout = null;
      target.publicCoreLayoutSp = null;
      target.publicCoreLayoutTag = null;
      target.publicTimeslotSheepCoreLayout = null;
      target.publicTimeslotVarietyLayout = null;
   }
}

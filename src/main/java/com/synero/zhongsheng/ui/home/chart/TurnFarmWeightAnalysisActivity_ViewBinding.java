/*
 * Connects a TurnFarmWeightAnalysisActivity to the views of its inflated layout and later lets go
 * of them. The constructor keeps the activity. It then looks up each view by resource id inside
 * the source view and writes it into the matching activity field. unbind reverses this by dropping
 * the kept activity and setting every one of those fields back to null. The two steps come in a
 * fixed order: construct once the layout exists, and call unbind once when the views are no longer
 * needed.
 */
package com.synero.zhongsheng.ui.home.chart;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class TurnFarmWeightAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private TurnFarmWeightAnalysisActivity target;

  /**
   * Each lookup must find a view with that id and of the given type in source. If it does not,
   * ButterKnife's Utils throws an exception whose message uses the quoted description to name the
   * field, so a layout missing any of these ids cannot be bound.
   */
  public TurnFarmWeightAnalysisActivity_ViewBinding(TurnFarmWeightAnalysisActivity target,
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
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.area_name_tv, "field 'areaNameTv'", TextView.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
    // The gender radio buttons are looked up under the _single ids, so the layout bound here must
    // carry those ids rather than the plain gender ids.
    target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram_single, "field 'isiGenderRam'", RadioButton.class);
    target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe_single, "field 'isiGenderEwe'", RadioButton.class);
    target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.publicTimesLotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimesLotVarietyLayout'", LinearLayout.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", LinearLayout.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.areaFramSp = Utils.findRequiredViewAsType(source, R.id.area_farm_sp, "field 'areaFramSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still has
    // the activity to work on.
    TurnFarmWeightAnalysisActivity target = this.target;
    // The first call leaves target null, so a second call throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to its layout. After this, any
    // activity code that still reads these fields gets null.
    target.itemDailyGainMaxTv = null;
    target.itemDailyGainMaxContentTv = null;
    target.itemDailyGainMinTv = null;
    target.itemDailyGainMinContentTv = null;
    target.itemDailyGainAverageTv = null;
    target.itemDailyGainAverageContentTv = null;
    target.mChart = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.areaNameTv = null;
    target.sheepVarietiesContent = null;
    target.publicCoreLayoutSp = null;
    target.isiGenderRam = null;
    target.isiGenderEwe = null;
    target.areaSp = null;
    target.areaLayout = null;
    target.publicTimesLotVarietyLayout = null;
    target.genderLayout = null;
    target.oneLayout = null;
    target.publicEmptyLayout = null;
    target.areaFramSp = null;
  }
}

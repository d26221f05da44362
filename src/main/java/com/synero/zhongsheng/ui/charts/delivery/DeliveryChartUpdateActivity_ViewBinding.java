/*
 * Connects the delivery chart screen's view fields to the widgets in an inflated layout, and later
 * releases them. The constructor looks up each widget by resource id under the source view and
 * stores it in a field of the target activity, so those fields can be used only after this object
 * is built. unbind then drops the target and sets the same fields back to null, so the activity
 * stops holding the widgets. It may run only once per instance. Both methods touch only the
 * target's fields, so the two field lists must stay in step.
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

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class DeliveryChartUpdateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private DeliveryChartUpdateActivity target;

  /**
   * source is the root view searched for every id, so it must contain all of them. Each lookup is
   * required: if an id is missing under source, or the view found is not of the given class, the
   * call throws with the quoted field description in its message. A layout change that drops or
   * retypes a widget therefore fails here at bind time, not later when the field is used.
   */
  public DeliveryChartUpdateActivity_ViewBinding(DeliveryChartUpdateActivity target, View source) {
    this.target = target;

    // The quoted string is used only in the error message. Keep it matching the field name when
    // renaming, so a failure points at the right field.
    target.tvWaitDeliveryEwe = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_wait_delivery_ewe, "field 'tvWaitDeliveryEwe'", TextView.class);
    target.tvCountRamLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_ram_lamb, "field 'tvCountRamLamb'", TextView.class);
    target.tvCountEweLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_ewe_lamb, "field 'tvCountEweLamb'", TextView.class);
    target.tvCountTotalLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_total_lamb, "field 'tvCountTotalLamb'", TextView.class);
    target.tvCountDeliveryEwe = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_delivery_ewe, "field 'tvCountDeliveryEwe'", TextView.class);
    target.tvRatioDelivery = Utils.findRequiredViewAsType(source, R.id.delivery_chart_ratio_delivery, "field 'tvRatioDelivery'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.publicTimeslotVarietyLayout = Utils.findRequiredViewAsType(source, R.id.public_timeslot_variety_layout, "field 'publicTimeslotVarietyLayout'", LinearLayout.class);
    target.publicCoreLayoutTag = Utils.findRequiredViewAsType(source, R.id.public_core_layout_tag, "field 'publicCoreLayoutTag'", TextView.class);
    // The type check passes only if the view is an AppCompatSpinner or a subclass of it, so a
    // layout that declares some other spinner class fails here.
    target.publicCoreLayoutSp = Utils.findRequiredViewAsType(source, R.id.public_core_layout_sp, "field 'publicCoreLayoutSp'", AppCompatSpinner.class);
    target.publicTimeslotSheepvarietyCore = Utils.findRequiredViewAsType(source, R.id.public_timeslot_sheepvariety_core, "field 'publicTimeslotSheepvarietyCore'", LinearLayout.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.deliveryChartCountWeakLambTv = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_weak_lamb_tv, "field 'deliveryChartCountWeakLambTv'", TextView.class);
    target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_layout, "field 'genderLayout'", LinearLayout.class);
    target.deliveryChartDeathLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_death_lamb, "field 'deliveryChartDeathLamb'", TextView.class);
    target.deliveryChartDeathRateTv = Utils.findRequiredViewAsType(source, R.id.delivery_chart_death_rate_tv, "field 'deliveryChartDeathRateTv'", TextView.class);
    target.birthIsiGenderRam = Utils.findRequiredViewAsType(source, R.id.birth_isi_gender_ram, "field 'birthIsiGenderRam'", RadioButton.class);
    target.birthIsiGenderEwe = Utils.findRequiredViewAsType(source, R.id.birth_isi_gender_ewe, "field 'birthIsiGenderEwe'", RadioButton.class);
    target.birthIsiGender = Utils.findRequiredViewAsType(source, R.id.birth_isi_gender, "field 'birthIsiGender'", RadioGroup.class);
    // The field name and the id differ here: mChart is bound to birth_chart_pie, and that view
    // must be an EchartView or a subclass of it.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.birth_chart_pie, "field 'mChart'", EchartView.class);
    target.itemDailyGainMaxTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_tv, "field 'itemDailyGainMaxTv'", TextView.class);
    target.itemDailyGainMaxContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_max_content_tv, "field 'itemDailyGainMaxContentTv'", TextView.class);
    target.itemDailyGainMinTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_tv, "field 'itemDailyGainMinTv'", TextView.class);
    target.itemDailyGainMinContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_min_content_tv, "field 'itemDailyGainMinContentTv'", TextView.class);
    target.itemDailyGainAverageTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_tv, "field 'itemDailyGainAverageTv'", TextView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    // weakLambNumTv reads delivery_chart_weak_lamb, an id distinct from
    // delivery_chart_count_weak_lamb_tv, which is bound to deliveryChartCountWeakLambTv above.
    target.weakLambNumTv = Utils.findRequiredViewAsType(source, R.id.delivery_chart_weak_lamb, "field 'weakLambNumTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.itemDailyGainAverageContentTv = Utils.findRequiredViewAsType(source, R.id.item_daily_gain_average_content_tv, "field 'itemDailyGainAverageContentTv'", TextView.class);
    target.stateSp = Utils.findRequiredViewAsType(source, R.id.state_sp, "field 'stateSp'", AppCompatSpinner.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'stateLayout'", LinearLayout.class);
    target.towEmptyLayout = Utils.findRequiredViewAsType(source, R.id.tow_empty_layout, "field 'towEmptyLayout'", LinearLayout.class);
  }

  /**
   * Called when the activity no longer needs its views, so that the activity stops referring to
   * the widgets.
   */
  @Override
  public void unbind() {
    // Copies the target into a local first, so the field can be cleared before the per-field
    // nulling below still uses it.
    DeliveryChartUpdateActivity target = this.target;
    // A second call finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target here makes any later unbind fail at the check above.
    this.target = null;

    // Each field set in the constructor is nulled, in the same order. After this, activity code
    // that touches these fields gets a NullPointerException, so it must not run after unbind.
    target.tvWaitDeliveryEwe = null;
    target.tvCountRamLamb = null;
    target.tvCountEweLamb = null;
    target.tvCountTotalLamb = null;
    target.tvCountDeliveryEwe = null;
    target.tvRatioDelivery = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.publicTimeslotVarietyLayout = null;
    target.publicCoreLayoutTag = null;
    target.publicCoreLayoutSp = null;
    target.publicTimeslotSheepvarietyCore = null;
    target.contentContainer = null;
    target.deliveryChartCountWeakLambTv = null;
    target.areaSp = null;
    target.areaLayout = null;
    target.genderLayout = null;
    target.deliveryChartDeathLamb = null;
    target.deliveryChartDeathRateTv = null;
    target.birthIsiGenderRam = null;
    target.birthIsiGenderEwe = null;
    target.birthIsiGender = null;
    // Clears the chart field bound from birth_chart_pie.
    target.mChart = null;
    target.itemDailyGainMaxTv = null;
    target.itemDailyGainMaxContentTv = null;
    target.itemDailyGainMinTv = null;
    target.itemDailyGainMinContentTv = null;
    target.itemDailyGainAverageTv = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.weakLambNumTv = null;
    target.publicEmptyLayout = null;
    target.itemDailyGainAverageContentTv = null;
    target.stateSp = null;
    target.stateLayout = null;
    // Last of the forty fields. Any field added to the constructor needs a matching line here, or
    // the activity keeps its reference to that widget after unbind.
    target.towEmptyLayout = null;
  }
}

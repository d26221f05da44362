/*
 * Binds the adapter's row holder to its layout. The constructor finds each TextView the row needs
 * inside the inflated item view and stores it in the matching holder field; unbind later clears
 * those fields and the link to the holder. ButterKnife.bind(this, itemView) in the holder's
 * constructor reaches this class by the holder's binary name plus "_ViewBinding" and calls its
 * (holder, View) constructor, so that name and signature must stay as they are. After construction
 * all twenty-eight view fields are non-null, and after unbind they are all null again.
 */
package com.synero.zhongsheng.ui.charts.delivery.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DliveryDataRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is kept so unbind can reach its fields, and it is set to null there
   * to mark the binding as spent.
   */
  private DliveryDataRecyclerViewAdapter.ViewHolder viewHolder;

  /**
   * source is the row's root view and each lookup searches it by resource id, so the item layout
   * must contain every id listed here with a TextView, or a subclass, behind it.
   */
  public DliveryDataRecyclerViewAdapter$ViewHolder_ViewBinding(
      DliveryDataRecyclerViewAdapter.ViewHolder viewHolder, View source) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong type, and uses the quoted text to name the field in the message; one missing view
    // stops the whole bind.
    viewHolder.porductLambTag = Utils.findRequiredViewAsType(source, R.id.porduct_lamb_tag, "field 'porductLambTag'", TextView.class);
    viewHolder.deliveryChartCountDeliveryEwe = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_delivery_ewe, "field 'deliveryChartCountDeliveryEwe'", TextView.class);
    viewHolder.deliveryChartCountTotalLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_total_lamb, "field 'deliveryChartCountTotalLamb'", TextView.class);
    viewHolder.deliveryChartCountRamLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_ram_lamb, "field 'deliveryChartCountRamLamb'", TextView.class);
    viewHolder.deliveryChartCountEweLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_ewe_lamb, "field 'deliveryChartCountEweLamb'", TextView.class);
    viewHolder.deliveryChartCountWeakLambTv = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_weak_lamb_tv, "field 'deliveryChartCountWeakLambTv'", TextView.class);
    viewHolder.deliveryChartRatioDelivery = Utils.findRequiredViewAsType(source, R.id.delivery_chart_ratio_delivery, "field 'deliveryChartRatioDelivery'", TextView.class);
    viewHolder.deliveryChartCountWaitDeliveryEwe = Utils.findRequiredViewAsType(source, R.id.delivery_chart_count_wait_delivery_ewe, "field 'deliveryChartCountWaitDeliveryEwe'", TextView.class);
    viewHolder.deliveryChartDeathRateTv = Utils.findRequiredViewAsType(source, R.id.delivery_chart_death_rate_tv, "field 'deliveryChartDeathRateTv'", TextView.class);
    viewHolder.deliveryChartSingleLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_single_lamb, "field 'deliveryChartSingleLamb'", TextView.class);
    viewHolder.deliveryChartDoubleLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_double_lamb, "field 'deliveryChartDoubleLamb'", TextView.class);
    viewHolder.deliveryChartThreeLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_three_lamb, "field 'deliveryChartThreeLamb'", TextView.class);
    viewHolder.averageWeight = Utils.findRequiredViewAsType(source, R.id.average_weight, "field 'averageWeight'", TextView.class);
    viewHolder.maxWeight = Utils.findRequiredViewAsType(source, R.id.max_weight, "field 'maxWeight'", TextView.class);
    viewHolder.minWeight = Utils.findRequiredViewAsType(source, R.id.min_weight, "field 'minWeight'", TextView.class);
    viewHolder.deliveryWeightOne = Utils.findRequiredViewAsType(source, R.id.delivery_weight_one, "field 'deliveryWeightOne'", TextView.class);
    viewHolder.deliveryWeightTow = Utils.findRequiredViewAsType(source, R.id.delivery_weight_tow, "field 'deliveryWeightTow'", TextView.class);
    viewHolder.deliveryWeightThree = Utils.findRequiredViewAsType(source, R.id.delivery_weight_three, "field 'deliveryWeightThree'", TextView.class);
    viewHolder.deliveryWeightFour = Utils.findRequiredViewAsType(source, R.id.delivery_weight_four, "field 'deliveryWeightFour'", TextView.class);
    viewHolder.deliveryWeightFive = Utils.findRequiredViewAsType(source, R.id.delivery_weight_five, "field 'deliveryWeightFive'", TextView.class);
    viewHolder.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    viewHolder.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    viewHolder.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    viewHolder.fourTv = Utils.findRequiredViewAsType(source, R.id.four_tv, "field 'fourTv'", TextView.class);
    viewHolder.fiveTv = Utils.findRequiredViewAsType(source, R.id.five_tv, "field 'fiveTv'", TextView.class);
    viewHolder.allDeathLamb = Utils.findRequiredViewAsType(source, R.id.all_death_lamb, "field 'allDeathLamb'", TextView.class);
    // Field names and ids do not line up here: this field takes the product_excellent_lamb view
    // and the next one takes ratio_excellent_lamb, so renaming an id means changing it here and in
    // the matching @BindView annotation.
    viewHolder.dliveryProExcellentLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_product_excellent_lamb, "field 'dliveryProExcellentLamb'", TextView.class);
    viewHolder.excellentLamb = Utils.findRequiredViewAsType(source, R.id.delivery_chart_ratio_excellent_lamb, "field 'excellentLamb'", TextView.class);
  }

  /**
   * Drops every view reference the constructor stored, so the holder's fields no longer point at
   * the row's views.
   */
  @Override
  public void unbind() {
    DliveryDataRecyclerViewAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second call finds the holder already dropped and throws instead of doing nothing, so
    // unbind may be called only once per binding.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder link is cleared before the fields so that any later call trips the guard above.
    this.viewHolder = null;

    // Each field set in the constructor is nulled here in the same order; a field added there
    // needs a matching line here.
    viewHolder.porductLambTag = null;
    viewHolder.deliveryChartCountDeliveryEwe = null;
    viewHolder.deliveryChartCountTotalLamb = null;
    viewHolder.deliveryChartCountRamLamb = null;
    viewHolder.deliveryChartCountEweLamb = null;
    viewHolder.deliveryChartCountWeakLambTv = null;
    viewHolder.deliveryChartRatioDelivery = null;
    viewHolder.deliveryChartCountWaitDeliveryEwe = null;
    viewHolder.deliveryChartDeathRateTv = null;
    viewHolder.deliveryChartSingleLamb = null;
    viewHolder.deliveryChartDoubleLamb = null;
    viewHolder.deliveryChartThreeLamb = null;
    viewHolder.averageWeight = null;
    viewHolder.maxWeight = null;
    viewHolder.minWeight = null;
    viewHolder.deliveryWeightOne = null;
    viewHolder.deliveryWeightTow = null;
    viewHolder.deliveryWeightThree = null;
    viewHolder.deliveryWeightFour = null;
    viewHolder.deliveryWeightFive = null;
    viewHolder.oneTv = null;
    viewHolder.towTv = null;
    viewHolder.threeTv = null;
    viewHolder.fourTv = null;
    viewHolder.fiveTv = null;
    viewHolder.allDeathLamb = null;
    viewHolder.dliveryProExcellentLamb = null;
    viewHolder.excellentLamb = null;
  }
}

/*
 * Connects a DeliveryTrendComFragment to the view tree it was inflated with. The constructor fills
 * twenty fields by id, each as its declared widget class, and unbind() sets those same twenty
 * fields back to null. The fragment creates this binding in onCreateView through ButterKnife.bind
 * and calls unbind from onDestroyView, after its chart WebViews have been released.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class DeliveryTrendComFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; a repeated unbind is detected by this.
   */
  private DeliveryTrendComFragment target;

  /**
   * Every lookup is required. If the layout lacks one of these ids, or a view has a different
   * class, ButterKnife throws IllegalStateException and the fragment's onCreateView fails.
   */
  public DeliveryTrendComFragment_ViewBinding(DeliveryTrendComFragment target, View source) {
    this.target = target;

    // Each field is assigned using its R.id and the class it is declared with. The quoted field
    // name is passed to Utils.findRequiredViewAsType alongside them.
    target.deliveryRateLifeChart = Utils.findRequiredViewAsType(source, R.id.delivery_rate_life_chart, "field 'deliveryRateLifeChart'", EchartView.class);
    target.deliveryRateLifeLayout = Utils.findRequiredViewAsType(source, R.id.delivery_rate_life_layout, "field 'deliveryRateLifeLayout'", LinearLayout.class);
    target.deathWeakRateTv = Utils.findRequiredViewAsType(source, R.id.death_weak_rate_tv, "field 'deathWeakRateTv'", TextView.class);
    target.deathWeakRateChart = Utils.findRequiredViewAsType(source, R.id.death_weak_rate_chart, "field 'deathWeakRateChart'", EchartView.class);
    target.deathWeakRateLifeLayout = Utils.findRequiredViewAsType(source, R.id.death_weak_rate_life_layout, "field 'deathWeakRateLifeLayout'", LinearLayout.class);
    target.multiLambTv = Utils.findRequiredViewAsType(source, R.id.multi_lamb_tv, "field 'multiLambTv'", TextView.class);
    target.multiLambChart = Utils.findRequiredViewAsType(source, R.id.multi_lamb_chart, "field 'multiLambChart'", EchartView.class);
    target.multiLambLifeLayout = Utils.findRequiredViewAsType(source, R.id.multi_lamb_life_layout, "field 'multiLambLifeLayout'", LinearLayout.class);
    target.leftIndexLayout = Utils.findRequiredViewAsType(source, R.id.left_index_layout, "field 'leftIndexLayout'", LinearLayout.class);
    target.rightIndexLayout = Utils.findRequiredViewAsType(source, R.id.right_index_layout, "field 'rightIndexLayout'", LinearLayout.class);
    target.deliveryNum = Utils.findRequiredViewAsType(source, R.id.delivery_num, "field 'deliveryNum'", TextView.class);
    target.lambNum = Utils.findRequiredViewAsType(source, R.id.lamb_num, "field 'lambNum'", TextView.class);
    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    // selectGroup and its two buttons must be bound before the fragment attaches its
    // checked-change listener, because that listener calls setChecked on both buttons.
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.monthLifeRateChart = Utils.findRequiredViewAsType(source, R.id.month_life_rate_chart, "field 'monthLifeRateChart'", EchartView.class);
    target.rangeTagTv = Utils.findRequiredViewAsType(source, R.id.range_tag_tv, "field 'rangeTagTv'", TextView.class);
    target.rangeLayout = Utils.findRequiredViewAsType(source, R.id.range_layout, "field 'rangeLayout'", LinearLayout.class);
    target.rangeAllLayout = Utils.findRequiredViewAsType(source, R.id.range_all_layout, "field 'rangeAllLayout'", LinearLayout.class);
    target.currentMonthTagTv = Utils.findRequiredViewAsType(source, R.id.current_month_tag_tv, "field 'currentMonthTagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field can be cleared first, while the nulling below
    // still reaches the fragment.
    DeliveryTrendComFragment target = this.target;
    // Only the first unbind succeeds; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every one of these fields reads as null in the fragment. The charts therefore
    // have to be released before unbind runs, and onDestroyView does it in that order.
    target.deliveryRateLifeChart = null;
    target.deliveryRateLifeLayout = null;
    target.deathWeakRateTv = null;
    target.deathWeakRateChart = null;
    target.deathWeakRateLifeLayout = null;
    target.multiLambTv = null;
    target.multiLambChart = null;
    target.multiLambLifeLayout = null;
    target.leftIndexLayout = null;
    target.rightIndexLayout = null;
    target.deliveryNum = null;
    target.lambNum = null;
    target.selectLeft = null;
    target.selectRight = null;
    target.selectGroup = null;
    target.monthLifeRateChart = null;
    target.rangeTagTv = null;
    target.rangeLayout = null;
    target.rangeAllLayout = null;
    target.currentMonthTagTv = null;
  }
}

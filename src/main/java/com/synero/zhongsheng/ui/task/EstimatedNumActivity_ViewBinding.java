/*
 * Connects EstimatedNumActivity's three view fields to views found by id under a source view, and
 * clears them again on unbind. Utils.findRequiredViewAsType fails with the given field description
 * when a view is missing or has another type.
 */
package com.synero.zhongsheng.ui.task;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.junmu.zy.R;

public class EstimatedNumActivity_ViewBinding implements Unbinder {
  private EstimatedNumActivity target;

  public EstimatedNumActivity_ViewBinding(EstimatedNumActivity target, View source) {
    this.target = target;

    target.estimatedSaleNum = Utils.findRequiredViewAsType(source, R.id.estimated_sale_num, "field 'estimatedSaleNum'", TextView.class);
    target.damageRateEt = Utils.findRequiredViewAsType(source, R.id.damage_rate_et, "field 'damageRateEt'", EditText.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.estimate_chart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    EstimatedNumActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estimatedSaleNum = null;
    target.damageRateEt = null;
    target.mChart = null;
  }
}

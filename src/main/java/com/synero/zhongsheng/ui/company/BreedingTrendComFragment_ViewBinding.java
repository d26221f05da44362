/*
 * Looks up each of the seven chart and row views of BreedingTrendComFragment by id and assigns it
 * to its field. Unbinding nulls them again, and it works only once per binding.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class BreedingTrendComFragment_ViewBinding implements Unbinder {
  private BreedingTrendComFragment target;

  /**
   * A missing id or a view of another class makes the lookup fail, so the layout must provide
   * every one of these views.
   */
  public BreedingTrendComFragment_ViewBinding(BreedingTrendComFragment target, View source) {
    this.target = target;

    target.breedNumChart = Utils.findRequiredViewAsType(source, R.id.breed_num_chart, "field 'breedNumChart'", EchartView.class);
    target.reserveChart = Utils.findRequiredViewAsType(source, R.id.reserve_chart, "field 'reserveChart'", EchartView.class);
    target.gesitationChart = Utils.findRequiredViewAsType(source, R.id.gesitation_chart, "field 'gesitationChart'", EchartView.class);
    target.oneLinearLayout = Utils.findRequiredViewAsType(source, R.id.one_linear_layout, "field 'oneLinearLayout'", LinearLayout.class);
    target.towLinearLayout = Utils.findRequiredViewAsType(source, R.id.tow_linear_layout, "field 'towLinearLayout'", LinearLayout.class);
    target.threeLinearLayout = Utils.findRequiredViewAsType(source, R.id.three_linear_layout, "field 'threeLinearLayout'", LinearLayout.class);
    target.fourLinearLayout = Utils.findRequiredViewAsType(source, R.id.four_linear_layout, "field 'fourLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BreedingTrendComFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breedNumChart = null;
    target.reserveChart = null;
    target.gesitationChart = null;
    target.oneLinearLayout = null;
    target.towLinearLayout = null;
    target.threeLinearLayout = null;
    target.fourLinearLayout = null;
  }
}

/*
 * Finds each view the conception-rate screen declares by resource id and assigns it to the
 * matching field of the activity. unbind later sets all those fields back to null. Each lookup
 * goes through Utils.findRequiredViewAsType with the field description and the expected class. An
 * id missing from the view, or of the wrong type, therefore fails while binding rather than later
 * on use.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class ConceptionRateChartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ConceptionRateChartActivity target;

  /**
   * Lookups run once, here, against the given source view.
   */
  public ConceptionRateChartActivity_ViewBinding(ConceptionRateChartActivity target, View source) {
    this.target = target;

    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.publicSelectJustYearTv = Utils.findRequiredViewAsType(source, R.id.public_select_just_year_tv, "field 'publicSelectJustYearTv'", TextView.class);
    target.publicSelectJustYearLayout = Utils.findRequiredViewAsType(source, R.id.public_select_just_year_layout, "field 'publicSelectJustYearLayout'", LinearLayout.class);
    target.totalBreedingNumber = Utils.findRequiredViewAsType(source, R.id.total_breeding_number, "field 'totalBreedingNumber'", TextView.class);
    target.gestationNumber = Utils.findRequiredViewAsType(source, R.id.gestation_number, "field 'gestationNumber'", TextView.class);
    target.noGestationNumber = Utils.findRequiredViewAsType(source, R.id.no_gestation_number, "field 'noGestationNumber'", TextView.class);
    target.liveRateNum = Utils.findRequiredViewAsType(source, R.id.live_rate_num, "field 'liveRateNum'", TextView.class);
    // Bound as EchartView, the type on which the activity calls setWebViewClient and loadOption.
    target.liveLambChart = Utils.findRequiredViewAsType(source, R.id.live_lamb_chart, "field 'liveLambChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    ConceptionRateChartActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity must not use these view fields.
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.publicSelectJustYearTv = null;
    target.publicSelectJustYearLayout = null;
    target.totalBreedingNumber = null;
    target.gestationNumber = null;
    target.noGestationNumber = null;
    target.liveRateNum = null;
    target.liveLambChart = null;
  }
}

/*
 * Connects a DiseaseAnalysisActivity to its five views by resource id and later clears those
 * references. The constructor stores the target and fills each field. unbind nulls them along with
 * the stored target and works only once.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.junmu.zy.R;

public class DiseaseAnalysisActivity_ViewBinding implements Unbinder {
  private DiseaseAnalysisActivity target;

  public DiseaseAnalysisActivity_ViewBinding(DiseaseAnalysisActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not the
    // expected class; the quoted text names the field in that error.
    target.typeAnalysisEchart = Utils.findRequiredViewAsType(source, R.id.type_analysis_echart, "field 'typeAnalysisEchart'", EchartView.class);
    target.stateAnalysisEchart = Utils.findRequiredViewAsType(source, R.id.state_analysis_echart, "field 'stateAnalysisEchart'", EchartView.class);
    target.diseaseNumTrendEchart = Utils.findRequiredViewAsType(source, R.id.disease_num_trend_echart, "field 'diseaseNumTrendEchart'", EchartView.class);
    target.diseaseNumTv = Utils.findRequiredViewAsType(source, R.id.disease_num_tv, "field 'diseaseNumTv'", TextView.class);
    target.antenatalPosEchart = Utils.findRequiredViewAsType(source, R.id.antenatal_pos_echart, "field 'antenatalPosEchart'", EchartView.class);
  }

  @Override
  public void unbind() {
    DiseaseAnalysisActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeAnalysisEchart = null;
    target.stateAnalysisEchart = null;
    target.diseaseNumTrendEchart = null;
    target.diseaseNumTv = null;
    target.antenatalPosEchart = null;
  }
}

/*
 * Binds the treatment analysis activity's count text, list and refresh layout by id. unbind clears
 * all three fields once, and a repeat call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.treatment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreatmentAnalysisActivity_ViewBinding implements Unbinder {
  private TreatmentAnalysisActivity target;

  public TreatmentAnalysisActivity_ViewBinding(TreatmentAnalysisActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of another class, naming the field in the message.
    target.treatmentNumTv = Utils.findRequiredViewAsType(source, R.id.treatment_num_tv, "field 'treatmentNumTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TreatmentAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.treatmentNumTv = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}

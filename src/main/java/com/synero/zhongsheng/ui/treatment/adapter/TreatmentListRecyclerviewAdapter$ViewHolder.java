/*
 * Holds a treatment-list row's ear tag view, four TextViews and a LinearLayout, each marked with
 * the id it is bound from. The fields are package-private so
 * TreatmentListRecyclerviewAdapter$ViewHolder_ViewBinding, in the same package, can assign and
 * clear them.
 */
package com.synero.zhongsheng.ui.treatment.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

class TreatmentListRecyclerviewAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.disease_type)
  TextView diseaseType;
  @BindView(R.id.treatment_times)
  TextView treatmentTimes;
  @BindView(R.id.treatment_time)
  TextView treatmentTime;
  @BindView(R.id.recovery_time)
  TextView recoveryTime;
  @BindView(R.id.recovery_layout)
  LinearLayout recoveryLayout;
  @BindView(R.id.ear_code)
  EarTagView earCode;

  protected TreatmentListRecyclerviewAdapter$ViewHolder() {
    super(null);
  }
}

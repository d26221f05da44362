/*
 * Fills the six view fields of a TreatmentListRecyclerviewAdapter$ViewHolder by id from the row
 * view and type-checks each one. unbind() nulls those fields and the stored holder. A second
 * unbind throws, because the holder reference is cleared first.
 */
package com.synero.zhongsheng.ui.treatment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class TreatmentListRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TreatmentListRecyclerviewAdapter$ViewHolder holder;

  public TreatmentListRecyclerviewAdapter$ViewHolder_ViewBinding(
          TreatmentListRecyclerviewAdapter$ViewHolder holder, View source) {
    this.holder = holder;

    // The ear_code view must be an EarTagView, or findRequiredViewAsType fails and the row cannot
    // be bound.
    holder.earCode = Utils.findRequiredViewAsType(source, R.id.ear_code, "field 'earCode'", EarTagView.class);
    holder.diseaseType = Utils.findRequiredViewAsType(source, R.id.disease_type, "field 'diseaseType'", TextView.class);
    holder.treatmentTimes = Utils.findRequiredViewAsType(source, R.id.treatment_times, "field 'treatmentTimes'", TextView.class);
    holder.treatmentTime = Utils.findRequiredViewAsType(source, R.id.treatment_time, "field 'treatmentTime'", TextView.class);
    holder.recoveryTime = Utils.findRequiredViewAsType(source, R.id.recovery_time, "field 'recoveryTime'", TextView.class);
    // recovery_layout is required to be a LinearLayout, matching the field's declared type.
    holder.recoveryLayout = Utils.findRequiredViewAsType(source, R.id.recovery_layout, "field 'recoveryLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TreatmentListRecyclerviewAdapter$ViewHolder holder = this.holder;
    // The holder reference is the only record of whether this binding is still active, so its
    // being null means unbind has already run.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Every field is set back to null so the holder no longer keeps the row's views.
    holder.earCode = null;
    holder.diseaseType = null;
    holder.treatmentTimes = null;
    holder.treatmentTime = null;
    holder.recoveryTime = null;
    holder.recoveryLayout = null;
  }
}

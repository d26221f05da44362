/*
 * Binds the six view fields of the recovery list's row holder to the views of one row, and
 * releases them. The constructor resolves each id in source and casts the view to the field's
 * type; a missing or mismatched view raises an exception naming the field. unbind clears the
 * stored target and all six fields, so a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.charts.treatment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class RecoveryedRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecoveryedRecyclerviewAdapter.ViewHolder target;

    public RecoveryedRecyclerviewAdapter$ViewHolder_ViewBinding(RecoveryedRecyclerviewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when its view cannot be
        // found or has the wrong type.
        target.earCode = Utils.findRequiredViewAsType(source, R.id.ear_code, "field 'earCode'", EarTagView.class);
        target.diseaseType = Utils.findRequiredViewAsType(source, R.id.disease_type, "field 'diseaseType'", TextView.class);
        target.treatmentTimes = Utils.findRequiredViewAsType(source, R.id.treatment_times, "field 'treatmentTimes'", TextView.class);
        target.treatmentTime = Utils.findRequiredViewAsType(source, R.id.treatment_time, "field 'treatmentTime'", TextView.class);
        target.recoveryTime = Utils.findRequiredViewAsType(source, R.id.recovery_time, "field 'recoveryTime'", TextView.class);
        target.treatmentLinear = Utils.findRequiredViewAsType(source, R.id.treatment_linear, "field 'treatmentLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecoveryedRecyclerviewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any further unbind on this instance fails at
        // the check above.
        this.target = null;

        target.earCode = null;
        target.diseaseType = null;
        target.treatmentTimes = null;
        target.treatmentTime = null;
        target.recoveryTime = null;
        target.treatmentLinear = null;
    }
}

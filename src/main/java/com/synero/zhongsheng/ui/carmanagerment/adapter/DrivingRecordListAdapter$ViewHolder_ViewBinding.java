/*
 * Binds a DrivingRecordListAdapter.ViewHolder to its driving-record row. The constructor stores
 * each of the ten text views found by id, and unbind clears them all. A second unbind throws
 * because target is already null.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DrivingRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on this.
     */
    private DrivingRecordListAdapter.ViewHolder target;

    public DrivingRecordListAdapter$ViewHolder_ViewBinding(DrivingRecordListAdapter.ViewHolder target, View view) {
        this.target = target;
        // Every lookup is required. The row layout must contain each id as a TextView, or
        // construction throws and names the field in the quoted text.
        target.applicationNumberContentTv = Utils.findRequiredViewAsType(view, R.id.application_number_content_tv, "field 'applicationNumberContentTv'", TextView.class);
        target.licensePlateNumTv = Utils.findRequiredViewAsType(view, R.id.license_plate_num_tv, "field 'licensePlateNumTv'", TextView.class);
        target.tripStartTv = Utils.findRequiredViewAsType(view, R.id.trip_start_tv, "field 'tripStartTv'", TextView.class);
        target.tripEndTv = Utils.findRequiredViewAsType(view, R.id.trip_end_tv, "field 'tripEndTv'", TextView.class);
        target.tripAuditorTv = Utils.findRequiredViewAsType(view, R.id.trip_auditor_tv, "field 'tripAuditorTv'", TextView.class);
        target.tripDateTv = Utils.findRequiredViewAsType(view, R.id.trip_date_tv, "field 'tripDateTv'", TextView.class);
        target.tripActionTv = Utils.findRequiredViewAsType(view, R.id.trip_action_tv, "field 'tripActionTv'", TextView.class);
        target.auditedSituation = Utils.findRequiredViewAsType(view, R.id.audited_situation, "field 'auditedSituation'", TextView.class);
        target.luanchSituation = Utils.findRequiredViewAsType(view, R.id.luanch_situation, "field 'luanchSituation'", TextView.class);
        // This tag label sits with the auditor name, and the adapter shows or hides the two
        // together.
        target.tripAuditedTagTv = Utils.findRequiredViewAsType(view, R.id.trip_audited_tag_tv, "field 'tripAuditedTagTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DrivingRecordListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the fields, so this object can no longer reach the holder
            // whose views it then releases.
            this.target = null;
            target.applicationNumberContentTv = null;
            target.licensePlateNumTv = null;
            target.tripStartTv = null;
            target.tripEndTv = null;
            target.tripAuditorTv = null;
            target.tripDateTv = null;
            target.tripActionTv = null;
            target.auditedSituation = null;
            target.luanchSituation = null;
            target.tripAuditedTagTv = null;
        }
    }
}

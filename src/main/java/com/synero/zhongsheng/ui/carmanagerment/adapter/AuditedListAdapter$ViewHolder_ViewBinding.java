/*
 * Connects an AuditedListAdapter$ViewHolder to its row view. The constructor looks up each of the
 * ten text views by id and stores it in the matching holder field. unbind later clears those
 * fields and the holder reference. unbind can succeed only once: a second call finds target
 * already null and throws.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AuditedListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It becomes null once unbind has run, and that is how a repeated
     * unbind is detected.
     */
    private AuditedListAdapter$ViewHolder target;

    public AuditedListAdapter$ViewHolder_ViewBinding(AuditedListAdapter$ViewHolder target, View view) {
        this.target = target;
        // Each lookup is required. The quoted field description goes into the error ButterKnife
        // raises when the id is absent or the view is not a TextView.
        target.applicationNumberContentTv = Utils.findRequiredViewAsType(view, R.id.application_number_content_tv, "field 'applicationNumberContentTv'", TextView.class);
        target.licensePlateNumTv = Utils.findRequiredViewAsType(view, R.id.license_plate_num_tv, "field 'licensePlateNumTv'", TextView.class);
        target.tripStartTv = Utils.findRequiredViewAsType(view, R.id.trip_start_tv, "field 'tripStartTv'", TextView.class);
        target.tripEndTv = Utils.findRequiredViewAsType(view, R.id.trip_end_tv, "field 'tripEndTv'", TextView.class);
        target.tripAuditorTv = Utils.findRequiredViewAsType(view, R.id.trip_auditor_tv, "field 'tripAuditorTv'", TextView.class);
        target.tripDateTv = Utils.findRequiredViewAsType(view, R.id.trip_date_tv, "field 'tripDateTv'", TextView.class);
        target.tripActionTv = Utils.findRequiredViewAsType(view, R.id.trip_action_tv, "field 'tripActionTv'", TextView.class);
        target.auditedSituation = Utils.findRequiredViewAsType(view, R.id.audited_situation, "field 'auditedSituation'", TextView.class);
        target.luanchSituation = Utils.findRequiredViewAsType(view, R.id.luanch_situation, "field 'luanchSituation'", TextView.class);
        target.tripActionTagTv = Utils.findRequiredViewAsType(view, R.id.trip_action_tag_tv, "field 'tripActionTagTv'", TextView.class);
    }

    @Override
    public void unbind() {
        AuditedListAdapter$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the view fields are dropped, which marks the bindings as
            // released. After this the holder no longer pins the row views.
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
            target.tripActionTagTv = null;
        }
    }
}

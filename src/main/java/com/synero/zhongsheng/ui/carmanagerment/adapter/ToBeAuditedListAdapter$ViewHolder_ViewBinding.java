/*
 * Fills the seventeen view fields of a to-be-audited row holder from its item view, and clears
 * them again on unbind. The constructor resolves each id in the source view and stores the cast
 * view directly in the holder's package-visible field. Unbind drops the holder reference first and
 * then nulls the same fields. Construction must therefore come before unbind, and unbind can run
 * only once.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ToBeAuditedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private ToBeAuditedListAdapter$ViewHolder target;

  public ToBeAuditedListAdapter$ViewHolder_ViewBinding(ToBeAuditedListAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException when the id is missing or the view
    // has another class, and the message names the field from the description string. A layout
    // change therefore shows up at bind time rather than as a later null.
    target.applicationNumberTv = Utils.findRequiredViewAsType(source, R.id.application_number_tv, "field 'applicationNumberTv'", TextView.class);
    target.applicationNumberContentTv = Utils.findRequiredViewAsType(source, R.id.application_number_content_tv, "field 'applicationNumberContentTv'", TextView.class);
    target.licensePlateTv = Utils.findRequiredViewAsType(source, R.id.license_plate_tv, "field 'licensePlateTv'", TextView.class);
    target.licensePlateNumTv = Utils.findRequiredViewAsType(source, R.id.license_plate_num_tv, "field 'licensePlateNumTv'", TextView.class);
    target.tripTagTv = Utils.findRequiredViewAsType(source, R.id.trip_tag_tv, "field 'tripTagTv'", TextView.class);
    target.tripStartTagTv = Utils.findRequiredViewAsType(source, R.id.trip_start_tag_tv, "field 'tripStartTagTv'", TextView.class);
    target.tripEndTagTv = Utils.findRequiredViewAsType(source, R.id.trip_end_tag_tv, "field 'tripEndTagTv'", TextView.class);
    target.tripStartTv = Utils.findRequiredViewAsType(source, R.id.trip_start_tv, "field 'tripStartTv'", TextView.class);
    target.tripEndTv = Utils.findRequiredViewAsType(source, R.id.trip_end_tv, "field 'tripEndTv'", TextView.class);
    target.driverTagTv = Utils.findRequiredViewAsType(source, R.id.driver_tag_tv, "field 'driverTagTv'", TextView.class);
    target.driverTv = Utils.findRequiredViewAsType(source, R.id.driver_tv, "field 'driverTv'", TextView.class);
    target.tripDateTagTv = Utils.findRequiredViewAsType(source, R.id.trip_date_tag_tv, "field 'tripDateTagTv'", TextView.class);
    target.tripDateTv = Utils.findRequiredViewAsType(source, R.id.trip_date_tv, "field 'tripDateTv'", TextView.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, R.id.reject_btn, "field 'rejectBtn'", Button.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    target.auditedSituation = Utils.findRequiredViewAsType(source, R.id.audited_situation, "field 'auditedSituation'", TextView.class);
    target.luanchSituation = Utils.findRequiredViewAsType(source, R.id.luanch_situation, "field 'luanchSituation'", TextView.class);
  }

  @Override
  public void unbind() {
    ToBeAuditedListAdapter$ViewHolder target = this.target;
    // A second unbind call ends here, because the first call sets target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row's views be collected even if the holder object lives on.
    target.applicationNumberTv = null;
    target.applicationNumberContentTv = null;
    target.licensePlateTv = null;
    target.licensePlateNumTv = null;
    target.tripTagTv = null;
    target.tripStartTagTv = null;
    target.tripEndTagTv = null;
    target.tripStartTv = null;
    target.tripEndTv = null;
    target.driverTagTv = null;
    target.driverTv = null;
    target.tripDateTagTv = null;
    target.tripDateTv = null;
    target.rejectBtn = null;
    target.agreeBtn = null;
    target.auditedSituation = null;
    target.luanchSituation = null;
  }
}

/*
 * Connects the annotated fields and click handler of TripApplicationReimbursementActivity to the
 * views under a given root. The constructor looks up every bound id in source, casts each view to
 * the declared widget type and assigns it straight into the activity's package-visible fields. Two
 * of those views, trajectory and submit_btn, also get debouncing click listeners that call
 * onViewClicked. Those two views are kept in their own fields so unbind can remove the listeners
 * after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TripApplicationReimbursementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private TripApplicationReimbursementActivity target;

  /**
   * Kept only so unbind can detach the click listener from the trajectory view.
   */
  private View trajectoryView;

  /**
   * Kept only so unbind can detach the click listener from the submit button.
   */
  private View submitBtnView;

  public TripApplicationReimbursementActivity_ViewBinding(final TripApplicationReimbursementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted field name goes into that message.
    target.useCarApplicationNumber = Utils.findRequiredViewAsType(source, R.id.use_car_application_number, "field 'useCarApplicationNumber'",
        TextView.class);
    target.nameOfDriverTv = Utils.findRequiredViewAsType(source, R.id.name_of_driver_tv, "field 'nameOfDriverTv'", TextView.class);
    target.telephoneNumberTv = Utils.findRequiredViewAsType(source, R.id.telephone_number_tv, "field 'telephoneNumberTv'", TextView.class);
    target.subordinateDepartmentTv = Utils.findRequiredViewAsType(source, R.id.subordinate_department_tv, "field 'subordinateDepartmentTv'", TextView.class);
    target.useCarTypeTv = Utils.findRequiredViewAsType(source, R.id.use_car_type_tv, "field 'useCarTypeTv'", TextView.class);
    target.licensePlateNumTv = Utils.findRequiredViewAsType(source, R.id.license_plate_num_tv, "field 'licensePlateNumTv'", TextView.class);
    target.auditorTv = Utils.findRequiredViewAsType(source, R.id.auditor_tv, "field 'auditorTv'", TextView.class);
    target.startAddressTv = Utils.findRequiredViewAsType(source, R.id.start_address_tv, "field 'startAddressTv'", TextView.class);
    target.startAddressContentTv = Utils.findRequiredViewAsType(source, R.id.start_address_content_tv, "field 'startAddressContentTv'", TextView.class);
    target.endAddressTv = Utils.findRequiredViewAsType(source, R.id.end_address_tv, "field 'endAddressTv'", TextView.class);
    target.endAddressContentTv = Utils.findRequiredViewAsType(source, R.id.end_address_content_tv, "field 'endAddressContentTv'", TextView.class);
    target.startEndDateTv = Utils.findRequiredViewAsType(source, R.id.start_end_date_tv, "field 'startEndDateTv'", TextView.class);
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    target.endDateTv = Utils.findRequiredViewAsType(source, R.id.end_date_tv, "field 'endDateTv'", TextView.class);
    target.startEndDateLayout = Utils.findRequiredViewAsType(source, R.id.start_end_date_layout, "field 'startEndDateLayout'", RelativeLayout.class);
    target.tripDayTv = Utils.findRequiredViewAsType(source, R.id.trip_day_tv, "field 'tripDayTv'", TextView.class);
    target.tripDaysLayout = Utils.findRequiredViewAsType(source, R.id.trip_days_layout, "field 'tripDaysLayout'", LinearLayout.class);
    target.tripTimeTv = Utils.findRequiredViewAsType(source, R.id.trip_time_tv, "field 'tripTimeTv'", TextView.class);
    target.tripTime = Utils.findRequiredViewAsType(source, R.id.trip_time, "field 'tripTime'", LinearLayout.class);
    target.oilConsumptionTv = Utils.findRequiredViewAsType(source, R.id.oil_consumption_tv, "field 'oilConsumptionTv'", TextView.class);
    target.tripOilConsumption = Utils.findRequiredViewAsType(source, R.id.trip_oil_consumption, "field 'tripOilConsumption'", LinearLayout.class);
    target.reimbursedMoneyTv = Utils.findRequiredViewAsType(source, R.id.reimbursed_money_tv, "field 'reimbursedMoneyTv'", TextView.class);
    target.reimbursedMoney = Utils.findRequiredViewAsType(source, R.id.reimbursed_money, "field 'reimbursedMoney'", LinearLayout.class);
    // The plain lookup comes first because the raw View is needed both for the cast field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.trajectory, "field 'trajectory' and method 'onViewClicked'");
    target.trajectory = Utils.castView(view, R.id.trajectory, "field 'trajectory'", LinearLayout.class);
    trajectoryView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid repeated taps do not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // tripCaseEt and tripNoteEt are looked up as TextView to match their field types, while
    // replyEt must be an EditText.
    target.tripCaseEt = Utils.findRequiredViewAsType(source, R.id.trip_case_et, "field 'tripCaseEt'", TextView.class);
    target.tripNoteEt = Utils.findRequiredViewAsType(source, R.id.trip_note_et, "field 'tripNoteEt'", TextView.class);
    target.replyEt = Utils.findRequiredViewAsType(source, R.id.reply_et, "field 'replyEt'", EditText.class);
    // Same two-step lookup as trajectory; the description names both the field and the method that
    // need this view, for the error message.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.actualMilTv = Utils.findRequiredViewAsType(source, R.id.actual_mil_tv, "field 'actualMilTv'", TextView.class);
    target.actualMil = Utils.findRequiredViewAsType(source, R.id.actual_mil, "field 'actualMil'", LinearLayout.class);
    target.reimbursedMoneyEt = Utils.findRequiredViewAsType(source, R.id.reimbursed_money_et, "field 'reimbursedMoneyEt'", EditText.class);
  }

  @Override
  public void unbind() {
    TripApplicationReimbursementActivity target = this.target;
    // target is nulled right after this check, so any repeat call reaches the throw instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.useCarApplicationNumber = null;
    target.nameOfDriverTv = null;
    target.telephoneNumberTv = null;
    target.subordinateDepartmentTv = null;
    target.useCarTypeTv = null;
    target.licensePlateNumTv = null;
    target.auditorTv = null;
    target.startAddressTv = null;
    target.startAddressContentTv = null;
    target.endAddressTv = null;
    target.endAddressContentTv = null;
    target.startEndDateTv = null;
    target.startDateTv = null;
    target.endDateTv = null;
    target.startEndDateLayout = null;
    target.tripDayTv = null;
    target.tripDaysLayout = null;
    target.tripTimeTv = null;
    target.tripTime = null;
    target.oilConsumptionTv = null;
    target.tripOilConsumption = null;
    target.reimbursedMoneyTv = null;
    target.reimbursedMoney = null;
    target.trajectory = null;
    target.tripCaseEt = null;
    target.tripNoteEt = null;
    target.replyEt = null;
    target.submitBtn = null;
    target.actualMilTv = null;
    target.actualMil = null;
    target.reimbursedMoneyEt = null;

    // Only this object holds these two View references, so the listeners are removed here after
    // the activity fields are cleared.
    trajectoryView.setOnClickListener(null);
    trajectoryView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}

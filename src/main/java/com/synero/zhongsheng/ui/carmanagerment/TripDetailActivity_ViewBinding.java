/*
 * Looks up each view the trip-detail screen needs in the given root view, casts it to its expected
 * widget type and stores it in the matching field of TripDetailActivity. Four of those views
 * (trajectory row, submit button, start picture and end picture) also get a click listener that
 * forwards to the activity's single onViewClicked handler, which has to tell them apart by the
 * clicked view's id. The constructor runs once after the layout is inflated. unbind then clears
 * the same fields and listeners, and a second unbind call fails.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * 用车详情
 */
public class TripDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TripDetailActivity target;

  /**
   * Each clickable view is kept in a field only so that unbind can detach its listener after the
   * activity's own fields have been cleared.
   */
  private View trajectoryView;

  private View submitBtnView;

  private View startPicView;

  private View endPicView;

  /**
   * source must contain every id looked up below. A missing id, or a view of the wrong class,
   * makes the lookup throw at once with the quoted field description in the message, so the layout
   * and the activity's field types must change together.
   */
  public TripDetailActivity_ViewBinding(final TripDetailActivity target, View source) {
    this.target = target;

    View view;
    target.useCarApplicationNumber = Utils.findRequiredViewAsType(source, R.id.use_car_application_number, "field 'useCarApplicationNumber'", TextView.class);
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
    // A plain lookup followed by castView is used here instead of a single typed lookup because
    // the untyped view is also needed for the listener and for trajectoryView.
    view = Utils.findRequiredView(source, R.id.trajectory, "field 'trajectory' and method 'onViewClicked'");
    target.trajectory = Utils.castView(view, R.id.trajectory, "field 'trajectory'", LinearLayout.class);
    trajectoryView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tripCaseEt and tripNoteEt are bound as plain TextView, so the activity fields must be
    // TextView or a supertype. replyEt and reimbursedMoneyEt are bound as EditText.
    target.tripCaseEt = Utils.findRequiredViewAsType(source, R.id.trip_case_et, "field 'tripCaseEt'", TextView.class);
    target.tripNoteEt = Utils.findRequiredViewAsType(source, R.id.trip_note_et, "field 'tripNoteEt'", TextView.class);
    target.replyEt = Utils.findRequiredViewAsType(source, R.id.reply_et, "field 'replyEt'", EditText.class);
    target.actualMilTv = Utils.findRequiredViewAsType(source, R.id.actual_mil_tv, "field 'actualMilTv'", TextView.class);
    target.actualMil = Utils.findRequiredViewAsType(source, R.id.actual_mil, "field 'actualMil'", LinearLayout.class);
    target.reimbursedMoneyEt = Utils.findRequiredViewAsType(source, R.id.reimbursed_money_et, "field 'reimbursedMoneyEt'", EditText.class);
    // The submit button shares onViewClicked with the trajectory row and both pictures. Adding
    // another clickable view needs another listener here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.startMile = Utils.findRequiredViewAsType(source, R.id.start_mile, "field 'startMile'", TextView.class);
    target.endMile = Utils.findRequiredViewAsType(source, R.id.end_mile, "field 'endMile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_pic, "field 'startPic' and method 'onViewClicked'");
    target.startPic = Utils.castView(view, R.id.start_pic, "field 'startPic'", ImageView.class);
    startPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_pic, "field 'endPic' and method 'onViewClicked'");
    target.endPic = Utils.castView(view, R.id.end_pic, "field 'endPic'", ImageView.class);
    endPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clockDialMilTv = Utils.findRequiredViewAsType(source, R.id.clock_dial_mil_tv, "field 'clockDialMilTv'", TextView.class);
  }

  /**
   * Drops every reference the activity holds to the bound views and detaches the four click
   * listeners.
   */
  @Override
  public void unbind() {
    TripDetailActivity target = this.target;
    // Copying target into a local and then nulling the field makes a second call throw here,
    // before it can touch fields that are already cleared.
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
    target.actualMilTv = null;
    target.actualMil = null;
    target.reimbursedMoneyEt = null;
    target.submitBtn = null;
    target.startMile = null;
    target.endMile = null;
    target.startPic = null;
    target.endPic = null;
    target.clockDialMilTv = null;

    // Each listener is removed before its view reference is dropped, because every anonymous
    // listener captures the activity and would otherwise stay attached to a view that still points
    // back to it.
    trajectoryView.setOnClickListener(null);
    trajectoryView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    startPicView.setOnClickListener(null);
    startPicView = null;
    endPicView.setOnClickListener(null);
    endPicView = null;
  }
}

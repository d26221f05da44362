/*
 * Connects TripsTagFragment's view fields to the views in its layout and disconnects them again.
 * The constructor looks up each id in the inflated view and casts that view to the field's type.
 * unbind sets every field back to null and can run only once.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TripsTagFragment_ViewBinding implements Unbinder {
  private TripsTagFragment target;

  public TripsTagFragment_ViewBinding(TripsTagFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the message names the field.
    target.tripTagTv = Utils.findRequiredViewAsType(source, R.id.trip_tag_tv, "field 'tripTagTv'", TextView.class);
    target.tripFormNum = Utils.findRequiredViewAsType(source, R.id.trip_form_num, "field 'tripFormNum'", TextView.class);
    target.departureTrime = Utils.findRequiredViewAsType(source, R.id.departure_trime, "field 'departureTrime'", TextView.class);
    target.licensePlateNum = Utils.findRequiredViewAsType(source, R.id.license_plate_num, "field 'licensePlateNum'", TextView.class);
    target.reviewState = Utils.findRequiredViewAsType(source, R.id.review_state, "field 'reviewState'", TextView.class);
    target.tripTagOneLayout = Utils.findRequiredViewAsType(source, R.id.trip_tag_one_layout, "field 'tripTagOneLayout'", LinearLayout.class);
    target.tripTagTowLayout = Utils.findRequiredViewAsType(source, R.id.trip_tag_tow_layout, "field 'tripTagTowLayout'", LinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_fragment_layout, "field 'tagLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TripsTagFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripTagTv = null;
    target.tripFormNum = null;
    target.departureTrime = null;
    target.licensePlateNum = null;
    target.reviewState = null;
    target.tripTagOneLayout = null;
    target.tripTagTowLayout = null;
    target.tagLayout = null;
  }
}

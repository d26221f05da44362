/*
 * Binds the views of the trip-trajectory screen to TripTrajectoryActivity's fields by looking each
 * one up by id in the given root and casting it to the field's type. unbind clears them again. No
 * click listeners are attached here; the activity sets its own listeners in initUI. unbind may run
 * only once, and a second call throws.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.junmu.zy.R;

/**
 * 行程轨迹
 */
public class TripTrajectoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a repeated unbind be detected.
   */
  private TripTrajectoryActivity target;

  /**
   * Every lookup is required: a missing id or a wrong widget class throws immediately, naming the
   * field. ButterKnife.bind in the activity's onCreate runs this before mapView.onCreate is
   * called.
   */
  public TripTrajectoryActivity_ViewBinding(TripTrajectoryActivity target, View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
    target.actionIconIv = Utils.findRequiredViewAsType(source, R.id.action_icon_iv, "field 'actionIconIv'", ImageView.class);
    target.applicationNumberTv = Utils.findRequiredViewAsType(source, R.id.application_number_tv, "field 'applicationNumberTv'", TextView.class);
    target.applicationNumberContentTv = Utils.findRequiredViewAsType(source, R.id.application_number_content_tv, "field 'applicationNumberContentTv'", TextView.class);
    target.licensePlateTv = Utils.findRequiredViewAsType(source, R.id.license_plate_tv, "field 'licensePlateTv'", TextView.class);
    target.licensePlateNumTv = Utils.findRequiredViewAsType(source, R.id.license_plate_num_tv, "field 'licensePlateNumTv'", TextView.class);
    target.stateTagTv = Utils.findRequiredViewAsType(source, R.id.state_tag_tv, "field 'stateTagTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.currentPositionTv = Utils.findRequiredViewAsType(source, R.id.current_position_tv, "field 'currentPositionTv'", TextView.class);
    target.currentPositionTagTv = Utils.findRequiredViewAsType(source, R.id.current_position_tag_tv, "field 'currentPositionTagTv'", TextView.class);
    target.tripTagTv = Utils.findRequiredViewAsType(source, R.id.trip_tag_tv, "field 'tripTagTv'", TextView.class);
    target.tripStartTagTv = Utils.findRequiredViewAsType(source, R.id.trip_start_tag_tv, "field 'tripStartTagTv'", TextView.class);
    target.tripEndTagTv = Utils.findRequiredViewAsType(source, R.id.trip_end_tag_tv, "field 'tripEndTagTv'", TextView.class);
    target.tripStartTv = Utils.findRequiredViewAsType(source, R.id.trip_start_tv, "field 'tripStartTv'", TextView.class);
    target.tripEndTv = Utils.findRequiredViewAsType(source, R.id.trip_end_tv, "field 'tripEndTv'", TextView.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", Button.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", ConstraintLayout.class);
    target.cardviewBottom = Utils.findRequiredViewAsType(source, R.id.cardview_bottom, "field 'cardviewBottom'", CardView.class);
    // The layout element with id map must be the map library's MapView, since that is the class it
    // is cast to.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
  }

  /**
   * Nulls every field bound in the constructor. Only the activity's references are cleared; the
   * views themselves are not changed.
   */
  @Override
  public void unbind() {
    TripTrajectoryActivity target = this.target;
    // Reading target into a local first and nulling the field makes a second call fail here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.actionIconIv = null;
    target.applicationNumberTv = null;
    target.applicationNumberContentTv = null;
    target.licensePlateTv = null;
    target.licensePlateNumTv = null;
    target.stateTagTv = null;
    target.stateTv = null;
    target.currentPositionTv = null;
    target.currentPositionTagTv = null;
    target.tripTagTv = null;
    target.tripStartTagTv = null;
    target.tripEndTagTv = null;
    target.tripStartTv = null;
    target.tripEndTv = null;
    target.actionBtn = null;
    target.bottomLayout = null;
    target.cardviewBottom = null;
    target.mapView = null;
  }
}

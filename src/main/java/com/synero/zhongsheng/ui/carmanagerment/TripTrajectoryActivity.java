/*
 * Shows one vehicle trip. The header fields come from a V2CartTravelMessageVo passed in the intent
 * under "bean", and the map shows the trip's recorded positions fetched from the server. Each time
 * the activity starts, loadTrajectory requests the trajectory by driving-record id, converts the
 * GPS points into the map's coordinate system, moves the camera to fit a sample of them, and adds
 * a stop marker at each position whose state text reports a long stop. The bottom card slides down
 * and back on tap, using animators that are built only after the window has focus and the card's
 * height is known. MapView lifecycle calls are forwarded from the activity's own callbacks.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.MarkerOptions;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.carmanagement.Trajectory;
import com.synero.zhongsheng.model.carmanagement.V2CarTravelData;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 行程轨迹
 */
public class TripTrajectoryActivity extends BaseActivity implements View.OnClickListener {
  @BindView(R.id.parent_layout)
  RelativeLayout parentLayout;
  @BindView(R.id.action_icon_iv)
  ImageView actionIconIv;
  @BindView(R.id.application_number_tv)
  TextView applicationNumberTv;
  @BindView(R.id.application_number_content_tv)
  TextView applicationNumberContentTv;
  @BindView(R.id.license_plate_tv)
  TextView licensePlateTv;
  @BindView(R.id.license_plate_num_tv)
  TextView licensePlateNumTv;
  @BindView(R.id.state_tag_tv)
  TextView stateTagTv;
  @BindView(R.id.state_tv)
  TextView stateTv;
  @BindView(R.id.current_position_tv)
  TextView currentPositionTv;
  @BindView(R.id.current_position_tag_tv)
  TextView currentPositionTagTv;
  @BindView(R.id.trip_tag_tv)
  TextView tripTagTv;
  @BindView(R.id.trip_start_tag_tv)
  TextView tripStartTagTv;
  @BindView(R.id.trip_end_tag_tv)
  TextView tripEndTagTv;
  @BindView(R.id.trip_start_tv)
  TextView tripStartTv;
  @BindView(R.id.trip_end_tv)
  TextView tripEndTv;
  @BindView(R.id.action_btn)
  Button actionBtn;
  @BindView(R.id.bottom_layout)
  ConstraintLayout bottomLayout;
  @BindView(R.id.cardview_bottom)
  CardView cardviewBottom;
  @BindView(R.id.map)
  MapView mapView;

  /**
   * Flipped on every card tap. It is true after the hide animation has been started and false
   * after the show animation.
   */
  private boolean bottomPanelExpanded = false;

  /**
   * Taken from mapView in initUI. Every marker and camera move goes through it.
   */
  private AMap aMap;

  private ObjectAnimator hideAnimator;
  private ObjectAnimator showAnimator;

  private int bottomPanelHeight;  // 底部面板高度
  private int bottomPanelOffset;  // 底部面板位移量

  /**
   * Converted points used only to compute the camera bounds. The loader appends to this list on
   * every response.
   */
  private List<LatLng> pathPoints = new ArrayList<>();

  /**
   * Filled from the intent. It stays null if the extra is missing; the header texts are then not
   * set, and the trajectory request is sent with an empty id.
   */
  private V2CartTravelMessageVo travelMessage;
  private List<V2CarTravelData> carTravelData;

  private String startPlace;
  private String endPlace;

  @Override
  public int getContentViewId() {
    return R.layout.start_trip_layout;
  }

  @Override
  public void initComponent() {

  }

  @Override
  public void initData() {

    travelMessage = (V2CartTravelMessageVo) getIntent().getSerializableExtra("bean");

    if (null != travelMessage) {

      if (null != applicationNumberContentTv) {
        applicationNumberContentTv.setText(travelMessage.getCarRouteCode());
      }
      if (null != licensePlateNumTv) {
        licensePlateNumTv.setText(travelMessage.getCarNumber());
      }

      // Start requires more than one plan entry, and end requires at least two, so both conditions
      // admit the same lists. With zero or one entry, both places stay null.
      if (travelMessage.getV2CartTravelPlanVos() != null && travelMessage.getV2CartTravelPlanVos().size() > 1) {
        startPlace = travelMessage.getV2CartTravelPlanVos().get(0).getPlanPlace();
      }

      if (travelMessage.getV2CartTravelPlanVos() != null && travelMessage.getV2CartTravelPlanVos().size() >= 2) {
        endPlace = travelMessage.getV2CartTravelPlanVos().get(travelMessage.getV2CartTravelPlanVos().size() - 1).getPlanPlace();
      }

      if (null != tripStartTv) {
        tripStartTv.setText(startPlace);
      }

      if (null != tripEndTv) {
        tripEndTv.setText(endPlace);
      }

      DecimalFormat decimalFormat = new DecimalFormat("##0.00");


      // The review flag maps three ways: null gives the pending label, true the approved label and
      // false the rejected label.
      String stateString = "";
      if (travelMessage.getAdult() == null) {
        stateString = "待审核";
      } else if (travelMessage.getAdult() != null && travelMessage.getAdult() == true) {
        stateString = "已审核";
      } else if (travelMessage.getAdult() != null && travelMessage.getAdult() == false) {
        stateString = "未通过";
      } else {
        stateString = "未知";
      }

      if (null != stateTv) {
        stateTv.setText(stateString);
      }
    }

  }

  @Override
  public void initUI() {
    aMap = mapView.getMap();

    actionBtn.setVisibility(View.GONE);
    // Taps alternate between hiding and showing the card. If the animators are not built yet, a
    // tap only flips the flag, so the next tap after the window gains focus runs the opposite
    // animation.
    cardviewBottom.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (bottomPanelExpanded) {
          if (showAnimator != null) {
            showAnimator.start();
          }
          bottomPanelExpanded = false;
        } else {
          if (hideAnimator != null) {
            hideAnimator.start();
          }
          bottomPanelExpanded = true;
        }
      }
    });

  }

  @Override
  public void onClick(View v) {
  }

  /**
   * ButterKnife.bind must come before mapView.onCreate because mapView is null until it is bound.
   * The map also receives the saved state so it can restore itself.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    mapView.onCreate(savedInstanceState);

  }

  @Override
  protected void onDestroy() {

    if (null != mapView) {
      mapView.onDestroy();
    }
    super.onDestroy();


  }

  @Override
  protected void onPause() {
    super.onPause();
    if (null != mapView) {
      mapView.onPause();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (null != mapView) {
      mapView.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    mapView.onSaveInstanceState(outState);
  }

  /**
   * Loading here rather than in onCreate repeats the request every time the activity returns to
   * the foreground.
   */
  @Override
  protected void onStart() {
    super.onStart();
    loadTrajectory();

  }

  /**
   * 加载车辆轨迹
   */
  private void loadTrajectory() {

    String carDrivingRecordId = "";
    if (null != travelMessage) {
      carDrivingRecordId = travelMessage.getCarDrivingRecordId();
    }

    // The ProgressSubscriber calls onNext with the parsed Trajectory on success and onError with
    // an ApiException otherwise.
    HttpMethods.getInstance().selectTripTrajectory(carDrivingRecordId, new ProgressSubscriber<Trajectory>(new SubscriberOnNextListener<Trajectory>() {
      @Override
      public void onNext(Trajectory result) {
        LogUtils.i("--result==" + result);
        carTravelData = result.getCarTravelData();

        if (null != result.getCarTravelData()) {
          // Only every second point (indices 0, 2, 4, ...) is used to fit the camera, so a list of
          // 5 points yields 3 bounds points. The marker loop below still examines every point.
          for (int i = 0; i < result.getCarTravelData().size(); i += 2) {
            // from(GPS) marks the input as raw GPS coordinates, so convert returns the same
            // position in AMap's coordinate system. The markers are converted the same way so that
            // they line up with the camera bounds.
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);

            // sourceLatLng待转换坐标点
            converter.coord(new LatLng(result.getCarTravelData().get(i).getLat(), result.getCarTravelData().get(i).getLng()));
            LatLng desLatLng = converter.convert();
            pathPoints.add(desLatLng);
          }
        }

        fitMapToTrajectory();


        if (aMap != null && carTravelData != null) {
          for (V2CarTravelData carTravelData : carTravelData) {
            LatLng latLng = new LatLng(carTravelData.getLat(), carTravelData.getLng());
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(latLng);
            LatLng desLatLng = converter.convert();

            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(desLatLng);

            String state = carTravelData.getState();

            // The state text is expected to end with a duration in parentheses, such as
            // "place(12分)". Any point whose text lacks either parenthesis is skipped.
            if (!TextUtils.isEmpty(state)) {

              int end = state.lastIndexOf(")");
              int start = state.lastIndexOf("(");
              if (end == -1 || start == -1) {
                continue;
              }
              // The last "(" and ")" are used, so parentheses earlier in the place text do not
              // shift the extracted duration.
              String minute = state.substring(start + 1, end);
              String place = state.substring(0, start);

              SimpleDateFormat df;
              boolean longStop = false;
              int minutes;
              if (!TextUtils.isEmpty(minute)) {

                // Any duration containing the hour character, such as "1时05分", counts as a long
                // stop without its number being read.
                if (minute.contains("时")) {
                  df = new SimpleDateFormat("HH时mm分");
                  minutes = 0;
                  longStop = true;
                } else {
                  df = new SimpleDateFormat("mm分");
                  // For minute-only durations: "12分" becomes "12", which is 12 > 5, so it is a
                  // long stop. "5分" gives 5, which is not above 5, so no marker. A non-number such
                  // as "约5分" fails Integer.valueOf and skips the point.
                  if (minute.contains("分")) {
                    // 去掉末尾的"分"再解析分钟数
                    String minuteNumber = minute.substring(0, minute.length() - 1);

                    try {
                      minutes = Integer.valueOf(minuteNumber);
                      if (minutes > 5) {
                        longStop = true;
                      }
                    } catch (NumberFormatException e) {
                      e.printStackTrace();
                      continue;
                    }

                  } else {
                    continue;
                  }
                }
                // df.parse checks the duration against the hour-minute or minute-only pattern. On
                // a ParseException the point gets no marker, and the exception is only printed.
                try {
                  df.parse(minute);

                  LogUtils.i("--停车时间=minutes=" + minutes);

                  // A long stop gets a non-draggable stop-car icon marker, titled with the full
                  // state text and with the position info as its snippet.
                  if (longStop) {
                    markerOption.title(state);
                    markerOption.snippet(carTravelData.getPosinfo());
                    markerOption.draggable(false);
                    markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.stop_car));
                    aMap.addMarker(markerOption);
                  }
                } catch (ParseException e) {
                  e.printStackTrace();
                }

              }

            }
          }
        }

        // Called after every marker has been added. It has an empty body here.
        TripTrajectoryActivity.this.onTrajectoryLoaded();

      }

      @Override
      public void onError(ApiException e) {
        // Any request failure is reported only as a toast with the exception's message. The map is
        // left unchanged.
        showToast(e.message);
      }
    }, context));

  }

  private void initPointList() {
    List<LatLng> pointList = new ArrayList<>();
  }

  private void fitMapToTrajectory() {

    initPointList();
    LatLngBounds.Builder b = LatLngBounds.builder();
    for (int i = 0; i < pathPoints.size(); i++) {
      b.include(pathPoints.get(i));
    }
    LatLngBounds latLngBounds = b.build();
    // The 100-pixel padding keeps the outermost points away from the map's edges.
    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));

  }

  public void onTrajectoryLoaded() {

  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // The measured height is only known after layout, so the animators are built when the window
    // gains focus and rebuilt each time focus returns. The offset is 75% of the height: a 400 px
    // card moves down 300 px when hidden.
    if (null != cardviewBottom) {
      if (hasFocus) {
        bottomPanelHeight = cardviewBottom.getMeasuredHeight();
        // 底部面板位移量 = 底部面板高度 * 0.75
        bottomPanelOffset = (int) (bottomPanelHeight * 0.75);
        hideAnimator = ObjectAnimator.ofFloat(cardviewBottom, "translationY", 0, bottomPanelOffset);
        hideAnimator.setDuration(500);
        hideAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        showAnimator = ObjectAnimator.ofFloat(cardviewBottom, "translationY", bottomPanelOffset, 0);
        showAnimator.setDuration(500);
        showAnimator.setInterpolator(new LinearOutSlowInInterpolator());
      }
    }
  }
}

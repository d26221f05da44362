/*
 * Shows one trip as a card page inside the vehicle management pager and opens the trip screen when
 * the card is tapped. The host sets travelMessage through setTravelMessage before the page is
 * shown. onCreateView binds the views, and onStart copies the trip's route code, start time,
 * plate, review flag and trip state into them. The click listener built in initComponent packs the
 * same trip into an Intent, which is started through the host activity with request code 305.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelPlanVo;
import com.synero.zhongsheng.util.CarManagementUtil;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

//行程的标签页面
public class TripsTagFragment extends BaseFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView, so onDestroyView can release the view
     * fields when the view is torn down.
     */
    Unbinder unbinder;

    //区分标签页面的状态（是未启程 还是行驶中 还是已结束）
    @BindView(R.id.trip_tag_tv)
    TextView tripTagTv;
    @BindView(R.id.trip_form_num)
    TextView tripFormNum;
    @BindView(R.id.departure_trime)
    TextView departureTrime;
    @BindView(R.id.license_plate_num)
    TextView licensePlateNum;
    @BindView(R.id.review_state)
    TextView reviewState;

    /**
     * The trip shown by this page. While it is null, onStart fills nothing and taps are ignored,
     * so it must be set before the fragment starts.
     */
    private V2CartTravelMessageVo travelMessage;
    public void setTravelMessage(V2CartTravelMessageVo travelMessage) {
        this.travelMessage = travelMessage;
    }
    @BindView(R.id.trip_tag_one_layout)
    LinearLayout tripTagOneLayout;
    @BindView(R.id.trip_tag_tow_layout)
    LinearLayout tripTagTowLayout;
    @BindView(R.id.tag_fragment_layout)
    RelativeLayout tagLayout;

    @Override
    public int getContentViewId() {
        return R.layout.trips_tag_fragment_layout;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initComponent() {
        // The whole card is the tap target. The listener reads travelMessage at click time, so it
        // sees whatever value was set last.
        tagLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(travelMessage != null){
                    List<V2CartTravelPlanVo> v2CartTravelPlanVos = travelMessage.getV2CartTravelPlanVos();
                    // Both addresses fall back to 未知 when the plan list is null or too short. The
                    // end address is the place of the last plan entry.
                    String startAddreess = "未知";
                    String endAddress = "未知";
                    if(v2CartTravelPlanVos != null && travelMessage.getV2CartTravelPlanVos().size() > 1){
                        startAddreess = travelMessage.getV2CartTravelPlanVos().get(0).getPlanPlace();
                    }
                    if(travelMessage.getV2CartTravelPlanVos() != null && travelMessage.getV2CartTravelPlanVos().size() >= 2){
                        endAddress = travelMessage.getV2CartTravelPlanVos().
                                get(travelMessage.getV2CartTravelPlanVos().size() - 1).getPlanPlace();
                    }
                    if(travelMessage.getAdult() != null){
                        if(travelMessage.getAdult() != null && travelMessage.getAdult() == true){
                            travelMessage.getStartTravelTime();
                        }else if(travelMessage.getAdult() != null && travelMessage.getAdult() == false){
                            travelMessage.getStartTravelTime();
                        }
                    }
                    int startState = 0;//1是未启程2是行驶中3是已结束
                    // Trip state comes from which timestamps are set: no start time gives 1, a
                    // start time without an end time gives 2, and both give 3. For example, a trip
                    // that has started but not finished is sent as 2.
                    if(travelMessage.getStartTravelTime() == null){
                        startState = 1;
                    }else if(travelMessage.getStartTravelTime() != null && travelMessage.getEndTravelTime() == null){
                        startState = 2;
                    }else if(travelMessage.getStartTravelTime() != null && travelMessage.getEndTravelTime() != null){
                        startState = 3;
                    }

                    Intent intent = new Intent(context, StartTripSimpleActivity.class);
                    intent.putExtra("applicationNumber", travelMessage.getCarRouteCode());
                    intent.putExtra("carNumber", travelMessage.getCarNumber());
                    intent.putExtra("adult", travelMessage.getAdult());
                    intent.putExtra("startAddress", startAddreess);
                    intent.putExtra("endAddress", endAddress);
                    intent.putExtra("id", travelMessage.getCarDrivingRecordId());
                    // The whole trip object also travels as the bean extra, so its type has to be
                    // one that putExtra accepts, such as Serializable or Parcelable.
                    intent.putExtra("bean",travelMessage);
                    intent.putExtra("startState",startState);
                    getActivity().startActivityForResult(intent,305);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class inflated from getContentViewId,
        // and keeps the returned Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null after the view is destroyed. A second call would
        // throw.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The views are refilled on every start, so a page that becomes visible again shows the
        // trip's current fields.
        if(travelMessage != null){
            tripFormNum.setText(travelMessage.getCarRouteCode());
            if(travelMessage.getStartTravelTime() != null){
                // Shows the start time as year-month-day hour:minute:second on a 24-hour clock, or
                // 未知 when the trip has not started.
                departureTrime.setText(DateFormatUtils.format(travelMessage.getStartTravelTime(), "yyyy-MM-dd HH:mm:ss"));
            }else{
                departureTrime.setText("未知");
            }
            licensePlateNum.setText(travelMessage.getCarNumber());
            // Both null and false show 未审核. The null check comes first, so unboxing a missing flag
            // cannot throw.
            if(travelMessage.getAdult() != null && travelMessage.getAdult()){
                reviewState.setText("已审核");
            }else{
                reviewState.setText("未审核");
            }
            // The label follows the result of judgeTripState: 1, 2 and 3 map to 未启程, 行驶中 and 已结束.
            // Any other result leaves the text as the layout set it.
            if(CarManagementUtil.judgeTripState(travelMessage.getStartTravelTime(),travelMessage.getEndTravelTime()) == 1){
                tripTagTv.setText("未启程");
            }else if(CarManagementUtil.judgeTripState(travelMessage.getStartTravelTime(),travelMessage.getEndTravelTime()) == 2){
                tripTagTv.setText("行驶中");
            }else if(CarManagementUtil.judgeTripState(travelMessage.getStartTravelTime(),travelMessage.getEndTravelTime()) == 3){
                tripTagTv.setText("已结束");
            }
        }

    }
}

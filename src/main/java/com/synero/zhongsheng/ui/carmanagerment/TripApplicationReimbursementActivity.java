/*
 * Shows a trip record passed in the launching Intent under "bean" and lets the user submit a
 * reimbursement claim for it. initData copies fields of the V2CartTravelMessageVo onto the bound
 * views and keeps the object in travelMessage. The trajectory row forwards that same object to
 * TripTrajectoryActivity. The submit button reads the application number, amount and note back
 * from the views and posts them through HttpMethods. Views are injected by ButterKnife in
 * onCreate, so every @BindView field stays null until that call.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.junmu.zy.R;

import java.text.DecimalFormat;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TripApplicationReimbursementActivity extends BaseActivity {

    @BindView(R.id.use_car_application_number)
    TextView useCarApplicationNumber;
    @BindView(R.id.name_of_driver_tv)
    TextView nameOfDriverTv;
    @BindView(R.id.telephone_number_tv)
    TextView telephoneNumberTv;
    @BindView(R.id.subordinate_department_tv)
    TextView subordinateDepartmentTv;
    @BindView(R.id.use_car_type_tv)
    TextView useCarTypeTv;
    @BindView(R.id.license_plate_num_tv)
    TextView licensePlateNumTv;
    @BindView(R.id.auditor_tv)
    TextView auditorTv;
    @BindView(R.id.start_address_tv)
    TextView startAddressTv;
    @BindView(R.id.start_address_content_tv)
    TextView startAddressContentTv;
    @BindView(R.id.end_address_tv)
    TextView endAddressTv;
    @BindView(R.id.end_address_content_tv)
    TextView endAddressContentTv;
    @BindView(R.id.start_end_date_tv)
    TextView startEndDateTv;
    @BindView(R.id.start_date_tv)
    TextView startDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;
    @BindView(R.id.start_end_date_layout)
    RelativeLayout startEndDateLayout;
    @BindView(R.id.trip_day_tv)
    TextView tripDayTv;
    @BindView(R.id.trip_days_layout)
    LinearLayout tripDaysLayout;
    @BindView(R.id.trip_time_tv)
    TextView tripTimeTv;
    @BindView(R.id.trip_time)
    LinearLayout tripTime;
    @BindView(R.id.oil_consumption_tv)
    TextView oilConsumptionTv;
    @BindView(R.id.trip_oil_consumption)
    LinearLayout tripOilConsumption;
    @BindView(R.id.reimbursed_money_tv)
    TextView reimbursedMoneyTv;
    @BindView(R.id.reimbursed_money)
    LinearLayout reimbursedMoney;
    @BindView(R.id.trajectory)
    LinearLayout trajectory;
    @BindView(R.id.trip_case_et)
    TextView tripCaseEt;
    @BindView(R.id.trip_note_et)
    TextView tripNoteEt;
    @BindView(R.id.reply_et)
    EditText replyEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.actual_mil_tv)
    TextView actualMilTv;
    @BindView(R.id.actual_mil)
    LinearLayout actualMil;
    @BindView(R.id.reimbursed_money_et)
    EditText reimbursedMoneyEt;

    /**
     * First and last plan places. They stay null when the plan list has fewer than two entries,
     * and TextView.setText(null) then shows empty text in the address views.
     */
    private String startPlace;
    private String endPlace;
    /**
     * Null when the Intent carried no "bean" extra; the click handler checks it before starting
     * the trajectory screen.
     */
    private V2CartTravelMessageVo travelMessage;

    @Override
    public int getContentViewId() {
        return R.layout.apply_reimbursement_layout ;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // The extra must be a V2CartTravelMessageVo; any other Serializable stored under "bean"
        // makes this cast throw ClassCastException.
        travelMessage = (V2CartTravelMessageVo) getIntent().getSerializableExtra("bean");
        if (travelMessage != null) {
            useCarApplicationNumber.setText(travelMessage.getCarRouteCode());
            nameOfDriverTv.setText(travelMessage.getPeopleName());
            licensePlateNumTv.setText(travelMessage.getCarNumber());
            tripCaseEt.setText(travelMessage.getCarOutReason());
            // The start place comes from the first plan entry and the end place from the last, so
            // with three entries the middle one is never shown. Both checks need at least two
            // entries.
            if (travelMessage.getV2CartTravelPlanVos() != null && travelMessage.getV2CartTravelPlanVos().size() > 1) {
                startPlace = travelMessage.getV2CartTravelPlanVos().get(0).getPlanPlace();
            }
            if (travelMessage.getV2CartTravelPlanVos() != null && travelMessage.getV2CartTravelPlanVos().size() >= 2) {
                endPlace = travelMessage.getV2CartTravelPlanVos().get(travelMessage.getV2CartTravelPlanVos().size() - 1).getPlanPlace();
            }

            startAddressContentTv.setText(startPlace);
            endAddressContentTv.setText(endPlace);

            // The planned start shows only the date (yyyy-MM-dd), while the actual start and end
            // also show the time (yyyy-MM-dd HH:mm:ss).
            tripTimeTv.setText(DateFormatUtils.format(travelMessage.getPlanStartTravelTime(),"yyyy-MM-dd"));
            startDateTv.setText(DateFormatUtils.format(travelMessage.getStartTravelTime(),"yyyy-MM-dd HH:mm:ss"));
            endDateTv.setText(DateFormatUtils.format(travelMessage.getEndTravelTime(),"yyyy-MM-dd HH:mm:ss"));
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            // Mileage is concatenated as-is with a "Km" suffix, so a value of 12.5 is shown as
            // "12.5Km".
            actualMilTv.setText(travelMessage.getMileage()+"Km");
        }
    }

    @Override
    public void initUI() {
        submitBtn.setText("申请报销");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both clickable views; ButterKnife attaches it to each id listed in the
     * annotation and the switch tells them apart.
     */
    @OnClick({R.id.trajectory, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.trajectory:
                // The trajectory screen receives the same object under the same "bean" key that
                // this activity reads in initData.
                if (travelMessage!=null) {
                    Intent intent = new Intent(this, TripTrajectoryActivity.class);
                    intent.putExtra("bean",travelMessage);
                    startActivity(intent);
                }
                break;
            case R.id.submit_btn:
                submitReimbursement();
                break;
        }
    }

    /**
     * Sends the application number shown on screen, the typed amount, the reply note and a fixed
     * 1.0F as the fourth argument. The amount goes out as raw text with no parsing here.
     */
    private void submitReimbursement() {
        // The number is read from the view rather than from travelMessage, so an empty view stops
        // the request with a toast before any network call.
        String code = useCarApplicationNumber.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("单号为空");
            return;
        }
        String money = reimbursedMoneyEt.getText().toString();
        String note = replyEt.getText().toString();
        HttpMethods.getInstance().insertReimbursement(code, note, money, 1.0F, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // The success toast appears only when the response string is empty; a non-empty
                // response shows nothing.
                if (TextUtils.isEmpty(s)) {
                    showToast("成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures show the ApiException message as a toast.
                showToast(e.message);
            }
        }, context));
    }
}

/*
 * Shows a read-only view of a trip passed in the Intent under "bean", including odometer readings
 * and photos at the start and end points. initData fills the bound views from the
 * V2CartTravelMessageVo, taking start data from the first travel plan entry and end data from the
 * last. It substitutes a placeholder for any missing date, phone or auditor. picUrls holds the two
 * photo URLs in start, end order and is shared by initData, the click handler and
 * openPicturePreview. initUI hides the submit button and disables the reply field on the reused
 * reimbursement layout.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelPlanVo;
import com.synero.zhongsheng.ui.util.pictureviewer.ImagePagerActivity;
import com.synero.zhongsheng.util.FloatUtil;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TripDetailActivity extends BaseActivity {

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
    @BindView(R.id.clock_dial_mil_tv)
    TextView clockDialMilTv;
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

    private String startPlace;
    private String endPlace;
    /**
     * Odometer readings from the first and last plan entries. They stay 0 when the list has fewer
     * than two entries, which gives a distance of 0.0.
     */
    private float startMileage;
    private float endMileage;
    private V2CartTravelMessageVo travelMessage;
    /**
     * Tapping either photo view goes through onViewClicked to the preview.
     */
    @BindView(R.id.start_mile)
    TextView startMile;
    @BindView(R.id.start_pic)
    ImageView startPic;
    @BindView(R.id.end_mile)
    TextView endMile;
    @BindView(R.id.end_pic)
    ImageView endPic;
    /**
     * Index 0 holds the start photo URL and index 1 the end photo URL. Entries stay null until
     * initData sets them, and TextUtils.isEmpty treats null as empty.
     */
    private String[] picUrls=new String[2];

    @Override
    public int getContentViewId() {
        return R.layout.apply_reimbursement_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        travelMessage = (V2CartTravelMessageVo) getIntent().getSerializableExtra("bean");
        if (travelMessage != null) {
            useCarApplicationNumber.setText(travelMessage.getCarRouteCode());
            nameOfDriverTv.setText(travelMessage.getPeopleName());
            licensePlateNumTv.setText(travelMessage.getCarNumber());
            tripCaseEt.setText(travelMessage.getCarOutReason());
            if (travelMessage.getV2CartTravelPlanVos() != null && travelMessage.getV2CartTravelPlanVos().size() > 1) {
                // Start place, photo and reading all come from the same first entry, so they
                // describe the same stop.
                V2CartTravelPlanVo startPlan = travelMessage.getV2CartTravelPlanVos().get(0);
                startPlace = startPlan.getPlanPlace();
                picUrls[0]=startPlan.getImage();
                startMileage=startPlan.getNumber();
            }
            if (travelMessage.getV2CartTravelPlanVos() != null && travelMessage.getV2CartTravelPlanVos().size() >= 2) {
                // The last entry, not index 1, supplies the end data, so a three-stop trip skips
                // the middle one.
                V2CartTravelPlanVo endPlan = travelMessage.getV2CartTravelPlanVos().get(travelMessage.getV2CartTravelPlanVos().size() - 1);
                endPlace = endPlan.getPlanPlace();
                picUrls[1]=endPlan.getImage();
                endMileage=endPlan.getNumber();
            }

            startAddressContentTv.setText(startPlace);
            endAddressContentTv.setText(endPlace);
            startMile.setText(FloatUtil.floatFormatPlace2Str(Float.valueOf(startMileage), 1));
            endMile.setText(FloatUtil.floatFormatPlace2Str(Float.valueOf(endMileage), 1));
            // The distance is the difference of the two readings, e.g. 1250.0 - 1200.5 = 49.5,
            // shown through float-to-string conversion as "49.5". It is separate from getMileage,
            // which is shown below.
            float trip=endMileage-startMileage;
            clockDialMilTv.setText(trip+"");

            // A missing URL shows the default_icon drawable instead of starting a Glide load for
            // that view.
            if (TextUtils.isEmpty(picUrls[0])){
                startPic.setImageResource(R.drawable.default_icon);
            }else {
                Glide.with(context).load(picUrls[0]).into(startPic);
            }
            if (TextUtils.isEmpty(picUrls[1])){
                endPic.setImageResource(R.drawable.default_icon);
            }else {
                Glide.with(context).load(picUrls[1]).into(endPic);
            }

            // Each date falls back to "未知" when null, because DateFormatUtils.format throws on a
            // null Date.
            if (travelMessage.getPlanStartTravelTime()!=null){
                tripTimeTv.setText(DateFormatUtils.format(travelMessage.getPlanStartTravelTime(), "yyyy-MM-dd"));
            }else {
                tripTimeTv.setText("未知");
            }
            if (travelMessage.getStartTravelTime()!=null){
                startDateTv.setText(DateFormatUtils.format(travelMessage.getStartTravelTime(), "yyyy-MM-dd HH:mm:ss"));
            }else {
                startDateTv.setText("未知");
            }
            if (travelMessage.getEndTravelTime()!=null) {
                endDateTv.setText(DateFormatUtils.format(travelMessage.getEndTravelTime(), "yyyy-MM-dd HH:mm:ss"));
            }else {
                endDateTv.setText("未知");
            }
            // With "##0.0", a mileage of 12.36 prints as "12.4" and 0.04 as "0.0". The null branch
            // writes the same "0.0Km" text directly.
            DecimalFormat decimalFormat = new DecimalFormat("##0.0");
            if (travelMessage.getMileage()==null) {
                actualMilTv.setText("0.0Km");
            }else {
                actualMilTv.setText(decimalFormat.format(travelMessage.getMileage()) + "Km");
            }
            replyEt.setText(travelMessage.getNote());
            // isPrivateCar chooses between the two car-type labels.
            if (travelMessage.isPrivateCar()){
                useCarTypeTv.setText("私车");
            }else {
                useCarTypeTv.setText("公车");
            }
            // An empty or null phone or auditor falls back to the same placeholder used for
            // missing dates.
            if (!TextUtils.isEmpty(travelMessage.getPeoplePhone())){
                telephoneNumberTv.setText(travelMessage.getPeoplePhone());
            }else {
                telephoneNumberTv.setText("未知");
            }
            if (!TextUtils.isEmpty(travelMessage.getAdultPeople())) {
                auditorTv.setText(travelMessage.getAdultPeople());
            }else {
                auditorTv.setText("未知");
            }
        }
    }

    @Override
    public void initUI() {
        setTitle("行程详情");
        // The screen uses the reimbursement layout, so the submit button is hidden and the note
        // field made read-only here.
        submitBtn.setVisibility(View.GONE);
        replyEt.setEnabled(false);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * A photo click opens the preview only when that photo has a URL; otherwise a toast is shown.
     * The trajectory case takes no action.
     */
    @OnClick({R.id.start_pic,R.id.end_pic,R.id.trajectory, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_pic:
                if (!TextUtils.isEmpty(picUrls[0])) {
                    openPicturePreview(0);
                }else {
                    showToast("没有图片");
                }
                break;
            case R.id.end_pic:
                if (!TextUtils.isEmpty(picUrls[1])){
                    openPicturePreview(1);
                }else {
                    showToast("没有图片");
                }
                break;
            case R.id.trajectory:
                break;
            case R.id.submit_btn:
                submitReimbursement();
                break;
        }
    }

    /**
     * Same request as the reimbursement screen: the number from the view, the typed amount, the
     * reply note and 1.0F, with a success toast only on an empty response.
     */
    private void submitReimbursement() {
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
                if (TextUtils.isEmpty(s)) {
                    showToast("成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Builds the URL list passed to ImagePagerActivity and the index of the tapped photo within
     * that list. Example: picUrls {"s.jpg", "e/car.jpg"} with position 1 gives imageUrls
     * [e/car.jpg] and index 0, while position 0 gives ind -1 and nothing opens.
     */
    private void openPicturePreview(int position) {
        ArrayList<String> imageUrls = new ArrayList<>();

        //放入包含汽车的图片，去除包含非汽车的图片
        int count=0;
        int ind=-1;
        for (int i=0;i<picUrls.length;i++){
            String url=picUrls[i];
            if (!TextUtils.isEmpty(url)&&url.contains("car")){
                // ind is a position in the filtered list, not in picUrls, so it is taken from
                // count before count advances.
                if (i==position){
                    ind=count;
                }
                imageUrls.add(url);
                count++;
            }
        }
        if (count==0){
            return;
        }
        // A tapped image that was filtered out is not previewed.
        if (ind<0){
            return;
        }

        // The list and the index travel under the "image_urls" and "image_index" keys for the
        // pager screen to read.
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra("image_urls",imageUrls);
        intent.putExtra("image_index", ind);
        startActivity(intent);
    }
}
